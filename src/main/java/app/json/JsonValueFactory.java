/*
 * Holds one shared instance that turns an object into a JSON value by applying the factory
 * function held by JsonFactory.instance.
 */
package app.json;

public final class JsonValueFactory {

    public static JsonValueFactory INSTANCE;

    private JsonValueFactory() { INSTANCE = this; }

    static {
        new JsonValueFactory();
    }

    public JsonValue fromObject(ObjectInstance object) { return (JsonValue) JsonFactory.instance.factory().apply(object); }

}
