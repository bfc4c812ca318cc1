package app.json;

/**
 * An encoder made from a function that returns the JSON value.
 */
final class ReaderImpl implements Reader {

    private final e.n f;

    ReaderImpl(e.n f) { this.f = f; }

    @Override
    public JsonPath read(Object in) { return (JsonPath) f.apply(in); }

}
