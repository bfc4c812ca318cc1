/*
 * Each call() re-runs the source and applies mapFn to its result. Any exception from the source
 * propagates before mapFn is reached.
 */
package callables;

import app.core.Function;

import java.util.concurrent.Callable;

/**
 * Mapped Callable - lazy evaluation
 */
public final class MappedCallable implements Callable {
    private final Callable source;
    private final Function mapFn;
    
    @Override
    public Object call() throws Exception {
        return mapFn.apply(source.call());
    }

    public MappedCallable(Callable source, Function mapFn) {
        this.source = source;
        this.mapFn = mapFn;
    }
}
