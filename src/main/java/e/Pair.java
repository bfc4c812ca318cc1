package e;

/**
 * A pair whose parts may be read as ints.
 */
public final class Pair extends app.core.aB {
    public Pair(Object first, Object second) {
        super(first, second);
    }

    public int firstInt() {
        return ((Integer) first()).intValue();
    }

    public int secondInt() {
        return ((Integer) second()).intValue();
    }
}
