/*
 * Wraps any object in a record whose equality follows that object.
 */
package app.ir;

public record RawValue(Object value) {
}
