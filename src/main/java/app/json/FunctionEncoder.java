package app.json;

/**
 * An encoder made from a function that returns the JSON value.
 */
final class FunctionEncoder implements Encoder {

    private final e.Function1 f;

    FunctionEncoder(e.Function1 f) { this.f = f; }

    @Override
    public JsonValue encode(Object in) { return (JsonValue) f.apply(in); }

}
