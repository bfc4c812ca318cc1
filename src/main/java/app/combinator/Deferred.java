package app.combinator;

import app.core.Function;
import app.core.Supplier;
import app.core.runtime.Empty;

/**
 * pairLazy and voided for an instance that can map and flatten. The name is also the lazy
 * monoid in app.flow2.
 */
public interface Deferred {
    Object wrapLazy(Object fa, Function f);

    Object flattenLazy(Object fa, Function f);

    // the function side is forced first; the value only for each function it holds
    default Object pairLazy(Supplier value, Supplier function) {
        return flattenLazy(function.apply(), f -> wrapLazy(value.apply(), (Function) f));
    }

    default Object voided(Object fa) {
        return wrapLazy(fa, x -> Empty.INSTANCE);
    }
}
