package app.core;

/**
 * A value that may be absent.
 */
public interface OptionalValue {
}
