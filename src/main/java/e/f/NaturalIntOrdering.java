/*
 * Shared ordering of boxed Integers, ascending by value; both arguments are cast, so any other
 * type fails with ClassCastException.
 */
package e.f;

/**
 * The natural ordering of ints.
 */
public final class NaturalIntOrdering implements ReversibleOrdering {
    public static final NaturalIntOrdering INSTANCE = new NaturalIntOrdering();

    private NaturalIntOrdering() {
    }

    @Override
    public int compare(Object x, Object y) {
        return Integer.compare((Integer) x, (Integer) y);
    }
}
