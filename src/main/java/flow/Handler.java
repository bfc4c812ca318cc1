package flow;

/**
 * Reaches the mapping of an effect through its algebra.
 */
public final class Handler {
    private Handler() {
    }

    public static Algebra of(Algebra algebra) {
        return algebra;
    }
}
