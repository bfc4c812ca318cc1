/*
 * Value record wrapping a single byte and compared by that byte.
 */
package app.types;

public record ByteValue(byte value) implements Value {
}
