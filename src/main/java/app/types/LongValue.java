/*
 * Value record wrapping one long and compared by that long.
 */
package app.types;

public record LongValue(long value) implements Value {
}
