package app.json;

/**
 * A decoder as the record loaders see it: it turns a cursor into a DecodeResult.
 */
public interface Decoded {

    DecodeResult decode(Cursor cursor);

    default Decoded map(e.n f) {
        return Decoders.fromFunction((e.n & e.au) in -> decode((Cursor) in).map(f));
    }

}
