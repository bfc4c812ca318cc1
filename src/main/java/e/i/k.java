package e.i;

/**
 * The single value of a computation that yields nothing.
 */
public final class k {

    public static k a;

    static {
        new k();
    }

    private k() { a = this; }

    @Override
    public String toString() { return "()"; }

}
