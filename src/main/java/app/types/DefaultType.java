/*
 * DataType enum with a single constant, used in BaseTypes' header layout.
 */
package app.types;

public enum DefaultType implements DataType {
    INSTANCE
}
