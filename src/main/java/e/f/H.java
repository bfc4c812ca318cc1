package e.f;

/**
 * An ordering of values.
 */
public interface H extends java.util.Comparator<Object> {
    static H d(H ord) {
        return ord;
    }

    // the reverse ordering
    default H a() {
        return (x, y) -> compare(y, x);
    }
}
