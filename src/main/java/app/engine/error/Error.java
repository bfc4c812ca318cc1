package app.engine.error;

/**
 * Raised when a step answers with an action its caller cannot run.
 */
public final class Error extends Exception {
    public static Error create() {
        return new Error();
    }

    private Error() {
        super("unexpected action");
    }
}
