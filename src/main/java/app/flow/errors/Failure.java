package app.flow.errors;

/**
 * Raised where a statement of a kind the flow analysis does not handle is met.
 */
public final class Failure extends RuntimeException {
    private Failure() {
        super("unsupported statement");
    }

    public static Failure create() {
        return new Failure();
    }
}
