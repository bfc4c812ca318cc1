/*
 * DataType enum with a single constant and no data.
 */
package app.types;

public enum MarkerType implements DataType {
    INSTANCE
}
