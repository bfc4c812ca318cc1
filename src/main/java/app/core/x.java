package app.core;

/**
 * Thrown when a value matches none of the cases a method handles.
 */
public final class x extends RuntimeException {
    public x(Object value) {
        super(String.valueOf(value));
    }
}
