/*
 * Value record wrapping a name held as a String.
 */
package app.types;

public record NameValue(String name) implements Value {
}
