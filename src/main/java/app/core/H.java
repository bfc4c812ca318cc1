/*
 * The same composition as ComposedFunction, over e.Function1: first runs, then second runs on its
 * result.
 */
package app.core;

/**
 * Runs first, then second on its result.
 */
public final class H implements e.Function1 {

    private final e.Function1 first;
    private final e.Function1 second;

    public H(e.Function1 first, e.Function1 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Object apply(Object x) {
        // So new H(f, g).apply(x) equals g.apply(f.apply(x)).
        return second.apply(first.apply(x));
    }

}
