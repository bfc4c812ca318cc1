package e;

/**
 * A pair whose parts may be read as ints.
 */
public final class aB extends app.core.aB {
    public aB(Object first, Object second) {
        super(first, second);
    }

    public int am_() {
        return ((Integer) first()).intValue();
    }

    public int g() {
        return ((Integer) second()).intValue();
    }
}
