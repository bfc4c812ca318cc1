/*
 * Wraps an object instance as a JSON value, printing it as the instance does.
 */
package app.json;

public record JsonObjectValue(ObjectInstance value) implements JsonValue {

    @Override
    public String toString() { return value.toString(); }

}
