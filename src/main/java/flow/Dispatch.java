package flow;

/**
 * Holds the evidence used for the first and the second projection.
 */
public final class Dispatch {
    public static Dispatch INSTANCE;
    private final Lazy first = new Lazy();
    private final Lazy second = new Lazy();

    static {
        new Dispatch();
    }

    private Dispatch() {
        INSTANCE = this;
    }

    public Lazy first() {
        return first;
    }

    public Lazy second() {
        return second;
    }
}
