/*
 * All JsonNullValue records are equal; INSTANCE is one shared, printed as null.
 */
package app.json;

public record JsonNullValue() implements JsonValue {

    public static final JsonNullValue INSTANCE = new JsonNullValue();

    @Override
    public String toString() { return "null"; }

}
