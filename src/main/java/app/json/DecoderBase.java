package app.json;

public interface DecoderBase {

    /**
     * Decodes with first, and with second where first fails.
     */
    default JsonDecoder combineDecoders(JsonDecoder first, JsonDecoder second) {
        return Decoders.fromFunction((e.Function1 & e.au) in -> {
            DecodeResult result = first.decode((Cursor) in);
            return result.fold((e.Function2 & e.au) (message, history) -> second.decode((Cursor) in), (e.Function1 & e.au) value -> result);
        });
    }

}
