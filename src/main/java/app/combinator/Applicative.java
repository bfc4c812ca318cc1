package app.combinator;

import app.core.BiFunction;
import app.core.Function;
import app.core.Supplier;
import app.flow2.Mapping;

/**
 * Applicative instance: pure values, and effects joined with ap. The name is also the runtime's
 * Applicative in app.flow2, which is a different thing.
 */
public interface Applicative extends Mapping {
    Object pure(Supplier value);

    // the value thunk first, the function thunk second
    Object ap(Supplier value, Supplier function);

    Applicative composeWith(Applicative other);

    // a strict instance has nothing to postpone
    default Object defer(Supplier fa) {
        return fa.apply();
    }

    // second is reached only through ap, so an instance that stops at the first effect never forces it
    default Object map2Lazy(Supplier first, Supplier second, BiFunction combine) {
        return ap(second, () -> map(first.apply(), a -> (Function) b -> combine.apply(a, b)));
    }

    default Object traverseWith(Object fa, Function f, Traversal traversal) {
        return traversal.traverse(fa, f, this);
    }
}
