package e.f;

/**
 * An ordering of values.
 */
public interface ReversibleOrdering extends java.util.Comparator<Object> {
    static ReversibleOrdering of(ReversibleOrdering ord) {
        return ord;
    }

    // the reverse ordering
    default ReversibleOrdering reverse() {
        return (x, y) -> compare(y, x);
    }
}
