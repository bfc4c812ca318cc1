/*
 * Wraps a string as a JSON value, printed between double quotes.
 */
package app.json;

public record JsonStringValue(String value) implements JsonValue {

    @Override
    public String toString() { return "\"" + value + "\""; }

}
