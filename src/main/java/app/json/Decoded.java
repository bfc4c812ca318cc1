package app.json;

/**
 * A decoder as the record loaders see it: it turns a cursor into a DecodeResult.
 */
public interface Decoded {

    DecodeResult decode(Cursor cursor);

    default Decoded map(e.Function1 f) {
        return Decoders.fromFunction((e.Function1 & e.au) in -> decode((Cursor) in).map(f));
    }

}
