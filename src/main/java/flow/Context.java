/*
 * Builds paired and combined effects on top of three operations an implementation supplies:
 * suspend, flatMap and map2Lazy. The default methods pass suppliers to map2Lazy with different
 * joining functions. asAlgebra exposes suspend and flatMap as an Algebra, and that Algebra's own
 * map2Lazy default is used instead of this one.
 */
package flow;

import core.BiFunction;
import app.core.Function;
import app.core.Holder;
import app.core.Pair;
import core.Supplier;
import app.flow2.Interp;

import java.io.Serializable;

/**
 * Joins two effects' values; every operation here goes through map2Lazy.
 */
public interface Context {
    Object suspend(Supplier thunk);

    Object flatMap(Object value, Function function);

    Object map2Lazy(Supplier first, Supplier second, BiFunction combiner);

    // value is the Interp the two values are combined with, first on the left.
    default Object combineLazy(Supplier first, Supplier second, Object value) {
        return map2Lazy(first, second, (BiFunction & Serializable & Holder) (a, b) ->
                ((Interp) value).combine(a, (app.core.Supplier & Serializable & Holder) () -> b));
    }

    default Object zipLazy(Supplier first, Supplier second) {
        // The two values are joined into a Pair with first's value on the left.
        return map2Lazy(first, second, (BiFunction & Serializable & Holder) Pair::new);
    }

    default BiFunction liftBinary(BiFunction combiner) {
        // Each argument is wrapped in a supplier that returns it as is, so combiner sees exactly
        // the values given.
        return (BiFunction & Serializable & Holder) (first, second) -> map2Lazy(
                (Supplier & Serializable & Holder) () -> first, (Supplier & Serializable & Holder) () -> second, combiner);
    }

    default Algebra asAlgebra() {
        final Context self = this;
        return new Algebra() {
            @Override
            public Object suspend(Supplier thunk) {
                return self.suspend(thunk);
            }

            @Override
            public Object flatMap(Object value, Function function) {
                return self.flatMap(value, function);
            }
        };
    }
}
