package app.json;

public interface DecoderBase {

    /**
     * Decodes with first, and with second where first fails.
     */
    default JsonDecoder combineReaders(JsonDecoder first, JsonDecoder second) {
        return CursorFactory.newCursor((e.n & e.au) in -> {
            DecodeResult result = first.decode((Cursor) in);
            return result.combine((e.p & e.au) (message, history) -> second.decode((Cursor) in), (e.n & e.au) value -> result);
        });
    }

}
