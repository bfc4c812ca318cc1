/*
 * Enum with a single constant that stands for the one unit value.
 */
package app.support;

public enum Unit {
    INSTANCE
}
