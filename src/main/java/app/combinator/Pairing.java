package app.combinator;

import app.core.BiFunction;
import app.core.Pair;
import app.core.Supplier;

/**
 * Pairs the results of two effects. The name is also a bifunctor combinator in app.flow2.
 */
public interface Pairing extends Applicative {
    // both effects run, and value is the result
    default Object combineLazy(Supplier first, Supplier second, Object value) {
        return map2Lazy(first, second, (a, b) -> value);
    }

    default Object product(Supplier first, Supplier second) {
        return map2Lazy(first, second, Pair::new);
    }

    default BiFunction lift2(BiFunction f) {
        return (fa, fb) -> map2Lazy(() -> fa, () -> fb, f);
    }

    default Applicative applicative() {
        return this;
    }
}
