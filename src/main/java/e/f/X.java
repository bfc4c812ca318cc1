package e.f;

/**
 * The natural ordering of ints.
 */
public final class X implements H {
    public static final X a = new X();

    private X() {
    }

    @Override
    public int compare(Object x, Object y) {
        return Integer.compare((Integer) x, (Integer) y);
    }
}
