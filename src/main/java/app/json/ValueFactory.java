package app.json;

public final class ValueFactory
        implements e.au {
    public static ValueFactory INSTANCE;

    /**
     * Wraps data in a RootValue, which has no parent.
     */
    public static ValueNode newJsonNode(JsonValue data) {
        return new RootValue(data);
    }

    private ValueFactory() {
        INSTANCE = this;
    }

    static {
        new ValueFactory();
    }
}
