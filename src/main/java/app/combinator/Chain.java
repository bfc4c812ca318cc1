package app.combinator;

import app.core.BiFunction;
import app.core.Pair;
import app.core.Supplier;
import app.flow2.Monad;

/**
 * Pairs the results of two effects. The name is also the cons list in app.flow2.
 */
public interface Chain {
    Object mapLazy(Supplier first, Supplier second, BiFunction combine);

    // both effects run, and value is the result
    default Object foldWith(Supplier first, Supplier second, Object value) {
        return mapLazy(first, second, (a, b) -> value);
    }

    default Object sequence(Supplier first, Supplier second) {
        return mapLazy(first, second, Pair::new);
    }

    default BiFunction liftBinary(BiFunction f) {
        return (fa, fb) -> mapLazy(() -> fa, () -> fb, f);
    }

    // every Chain here is also a Monad
    default Monad monad() {
        return (Monad) this;
    }
}
