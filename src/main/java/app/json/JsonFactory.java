package app.json;

public final class JsonFactory {

    public static JsonFactory instance;
    // one empty object serves every builder that received no entry
    private final JsonValue empty;

    private JsonFactory() {
        instance = this;
        empty = new JsonObjectValue(ObjectInstanceMaker.emptyInstance());
    }

    static {
        new JsonFactory();
    }

    public JsonValue empty() { return empty; }

    /**
     * Wraps an object instance as a JSON value.
     */
    public e.Function1 factory() { return (e.Function1 & e.au) o -> new JsonObjectValue((ObjectInstance) o); }

}
