/*
 * Value enum with one constant, INSTANCE, that carries no data.
 */
package app.types;

public enum EmptyValue implements Value {
    INSTANCE
}
