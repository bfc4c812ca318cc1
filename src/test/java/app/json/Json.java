package app.json;

/**
 * Builds JSON values for the tests.
 */
public final class Json {

    private Json() {}

    /**
     * An object from alternating names and values.
     */
    public static JsonValue obj(Object... namesAndValues) {
        Object[] pairs = new Object[namesAndValues.length / 2];
        for (int i = 0; i < pairs.length; i++) {
            pairs[i] = new e.Pair(namesAndValues[2 * i], namesAndValues[2 * i + 1]);
        }
        return new JsonObjectValue(ObjectInstanceMaker.instance.make(app.core.Predef.wrapRefArray(pairs)));
    }

    /**
     * A cons list of the items, the form arrays and decoded lists take.
     */
    public static app.delegate.ImmutableList list(Object... items) { return app.delegate.ImmutableList.of(java.util.Arrays.asList(items)); }

    public static JsonValue arr(Object... items) { return new JsonArrayValue(list(items)); }

    public static JsonValue str(String s) { return new JsonStringValue(s); }

    public static JsonValue num(long n) { return new JsonLongValue(n).toPath(); }

    /**
     * Decodes whole numbers; anything else fails with "Long".
     */
    public static final JsonDecoder LONG = Decoders.INSTANCE.decodeWith(
            json -> json instanceof JsonNumberValue w && w.value() instanceof JsonLongValue n ? new e.Some(n.getValue()) : e.None.INSTANCE, "Long");

    /**
     * The failure message and history text, or null for a success.
     */
    public static String failure(DecodeResult result) {
        return (String) result.fold((message, history) -> message + " " + ((History) history).ops(), v -> null);
    }

}
