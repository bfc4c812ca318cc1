package app.types;

/**
 * A laid-out value.
 */
public interface Value {
}
