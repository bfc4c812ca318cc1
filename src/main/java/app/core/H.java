package app.core;

/**
 * Runs first, then second on its result.
 */
public final class H implements e.n {

    private final e.n first;
    private final e.n second;

    public H(e.n first, e.n second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Object apply(Object x) {
        return second.apply(first.apply(x));
    }

}
