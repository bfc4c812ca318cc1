package e.i;

/**
 * The unit value returned by procedures.
 */
public final class k {
    public static final k a = new k();

    private k() {
    }

    @Override
    public String toString() {
        return "()";
    }
}
