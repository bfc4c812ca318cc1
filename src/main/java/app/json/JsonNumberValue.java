package app.json;

/**
 * A number as a JSON value.
 */
public record JsonNumberValue(JsonNumber value) implements JsonValue {

    @Override
    public String toString() { return value.toString(); }

}
