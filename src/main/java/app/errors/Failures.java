package app.errors;

/**
 * Makes the error for code that should never be reached.
 */
public final class Failures {
    private Failures() {
    }

    public static Throwable unreachable() {
        return new IllegalStateException("unreachable");
    }
}
