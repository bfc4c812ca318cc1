package flow;

import app.core.Function;
import app.core.Holder;
import app.core.Pair;
import core.Supplier;

import java.io.Serializable;

/**
 * Lifts plain values, and pairs of effects, into effects.
 */
public interface Lifter {
    Object suspend(Supplier thunk);

    Object flatMap(Object value, Function function);

    default Object pure(Object value) {
        return suspend((Supplier & Serializable & Holder) () -> value);
    }

    /**
     * second is asked for its effect only once first's value is in hand.
     */
    default Object productLazy(Supplier first, Supplier second) {
        return flatMap(first.apply(), (Function & Serializable & Holder) a -> flatMap(second.apply(),
                (Function & Serializable & Holder) b -> pure(new Pair(a, b))));
    }
}
