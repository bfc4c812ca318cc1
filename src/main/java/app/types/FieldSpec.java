/*
 * Pairs a field's TypeName with the DataType laid out for it.
 */
package app.types;

public record FieldSpec(TypeName name, DataType type) {
}
