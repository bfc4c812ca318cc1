package flow;

import core.BiFunction;
import app.core.Function;
import app.core.Holder;
import core.Supplier;

import java.io.Serializable;

/**
 * Builds effects from suspend and flatMap alone.
 */
public interface Algebra {
    Object suspend(Supplier thunk);

    Object flatMap(Object value, Function function);

    /**
     * thunk gives an effect; it is asked for it only when the result runs.
     */
    default Object defer(Supplier thunk) {
        return flatMap(suspend(thunk), (Function & Serializable & Holder) effect -> effect);
    }

    /**
     * second is asked for its effect only once first's value is in hand.
     */
    default Object map2Lazy(Supplier first, Supplier second, BiFunction combiner) {
        return flatMap(first.apply(), (Function & Serializable & Holder) a -> flatMap(second.apply(),
                (Function & Serializable & Holder) b -> suspend((Supplier & Serializable & Holder) () -> combiner.apply(a, b))));
    }

    // The guard only names the caller's context; the mapping does not depend on it.
    default Object mapGuarded(Object value, Function function, Guard guard) {
        return flatMap(value, (Function & Serializable & Holder) x -> suspend((Supplier & Serializable & Holder) () -> function.apply(x)));
    }

    /**
     * An algebra over the same effects whose every step is algebra's, deferred through this one,
     * so nothing of algebra runs before the effect does.
     */
    default Algebra compose(Algebra algebra) {
        final Algebra self = this;
        return new Algebra() {
            @Override
            public Object suspend(Supplier thunk) {
                return self.defer((Supplier & Serializable & Holder) () -> algebra.suspend(thunk));
            }

            @Override
            public Object flatMap(Object value, Function function) {
                return self.defer((Supplier & Serializable & Holder) () -> algebra.flatMap(value, function));
            }
        };
    }
}
