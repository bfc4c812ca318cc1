/*
 * Builds lazy Callable chains. ofSupplier wraps a Supplier in a SupplierCallable, while map and
 * flatMap wrap an existing Callable, so nothing runs until the outermost call(). The map and
 * flatMap arguments are cast to Callable when the wrapper is built, so a wrong type throws
 * ClassCastException there rather than later at call().
 */
package callables;

import app.core.Function;
import app.core.Supplier;

import app.flow2.Applying;
import app.flow2.Chaining;
import app.flow2.FlatApplying;
import app.flow2.Lifting;
import app.flow2.MapOps;
import app.flow2.Operations;

import java.util.concurrent.Callable;

/**
 * CallableOps
 * 
 * Operations on Callable values; evaluation is deferred until call().
 */
public final class CallableOps implements Operations {
    
    @Override
    public Object ofSupplier(Supplier value) {
        return new SupplierCallable(value);
    }

    @Override
    public Object map(Object callable, Function function) {
        return new MappedCallable((Callable)callable, function);
    }

    @Override
    public Object flatMap(Object callable, Function flatMapFn) {
        return new FlatMappedCallable((Callable)callable, flatMapFn);
    }

    /**
     * Each helper object receives this instance from inside the constructor, before the
     * constructor has returned.
     */
    public CallableOps() {
        // the created objects are not kept
        new Applying(this);
        new Chaining(this);
        new FlatApplying(this);
        new Lifting(this);
        new MapOps(this);
    }
}
