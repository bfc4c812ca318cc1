/*
 * A JSON boolean whose text is the literal true or false.
 */
package app.json;

public record JsonBooleanValue(boolean value) implements JsonValue {

    @Override
    public String toString() { return String.valueOf(value); }

}
