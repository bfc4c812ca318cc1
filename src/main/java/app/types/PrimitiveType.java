/*
 * Single-constant DataType enum; BaseTypes' header uses it for two of its fields.
 */
package app.types;

public enum PrimitiveType implements DataType {
    INSTANCE
}
