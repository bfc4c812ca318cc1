/*
 * The composition that Function.andThen builds: first runs, then second runs on its result.
 */
package app.core;

/**
 * Runs first, then second on its result.
 */
public final class ComposedFunction implements Function {

    private final Function first;
    private final Function second;

    public ComposedFunction(Function first, Function second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Object apply(Object x) {
        // With first adding 1 and second doubling, apply(3) gives 8.
        return second.apply(first.apply(x));
    }

}
