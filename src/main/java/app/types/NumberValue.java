/*
 * Value record wrapping a long; it has LongValue's shape but is a distinct type.
 */
package app.types;

public record NumberValue(long value) implements Value {
}
