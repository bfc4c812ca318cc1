package core;

/**
 * Hooks called as a sum value is rebuilt on one side; they record nothing.
 */
public final class Tracer {
    public static Tracer INSTANCE;

    static {
        new Tracer();
    }

    private Tracer() {
        INSTANCE = this;
    }

    public void traceLeft() {
    }

    public void traceRight() {
    }
}
