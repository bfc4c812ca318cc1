/*
 * A JSON array whose text joins its elements with commas inside brackets.
 */
package app.json;

public record JsonArrayValue(app.delegate.ImmutableList value) implements JsonValue {

    @Override
    public String toString() { return "[" + value.mkStringSeparated(",") + "]"; }

}
