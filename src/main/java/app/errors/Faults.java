package app.errors;

/**
 * Makes the error for a value no case handles.
 */
public final class Faults {
    private Faults() {
    }

    public static RuntimeException create(Object value) {
        return new IllegalStateException("unexpected: " + value);
    }
}
