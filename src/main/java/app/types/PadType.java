package app.types;

/**
 * Padding up to an alignment.
 */
public record PadType() implements DataType {
}
