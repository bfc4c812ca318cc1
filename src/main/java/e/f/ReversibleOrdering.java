package e.f;

/**
 * An ordering of values.
 */
public interface ReversibleOrdering extends java.util.Comparator<Object> {
    static ReversibleOrdering d(ReversibleOrdering ord) {
        return ord;
    }

    // the reverse ordering
    default ReversibleOrdering a() {
        return (x, y) -> compare(y, x);
    }
}
