/*
 * Sequences two Callables. Each call() runs the source, passes its result to flatMapFn, and then
 * runs the Callable that flatMapFn returns.
 */
package callables;

import app.core.Function;

import java.util.concurrent.Callable;

/**
 * FlatMappedCallable
 * 
 * Callables are LAZY. Evaluation happens when call() is invoked.
 */
public final class FlatMappedCallable implements Callable {
    private final Callable source;
    private final Function flatMapFn;
    
    @Override
    public Object call() throws Exception {
        // The function's result must be a Callable; otherwise the cast fails only after source has
        // already run.
        Callable intermediate = (Callable) flatMapFn.apply(source.call());
        return intermediate.call();
    }

    public FlatMappedCallable(Callable source, Function flatMapFn) {
        this.source = source;
        this.flatMapFn = flatMapFn;
    }
}
