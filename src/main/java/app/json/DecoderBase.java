package app.json;

public interface DecoderBase {

    /**
     * Decodes with first, and with second where first fails.
     */
    default JsonDecoder combineDecoders(JsonDecoder first, JsonDecoder second) {
        return Decoders.fromFunction((e.n & e.au) in -> {
            DecodeResult result = first.decode((Cursor) in);
            return result.fold((e.p & e.au) (message, history) -> second.decode((Cursor) in), (e.n & e.au) value -> result);
        });
    }

}
