package flow;

import app.core.Function;
import app.core.Holder;
import core.Supplier;

import java.io.Serializable;

/**
 * Maps effects and runs them one after another.
 */
public interface Combiner {
    Object suspend(Supplier thunk);

    Object flatMap(Object value, Function function);

    default Object transform(Object value, Function function) {
        return flatMap(value, (Function & Serializable & Holder) x -> suspend((Supplier & Serializable & Holder) () -> function.apply(x)));
    }

    // The lifted function maps effects with function.
    default Function lift(Function function) {
        return (Function & Serializable & Holder) value -> transform(value, function);
    }

    // first runs, its value is dropped, and second gives the result.
    default Object productRight(Object first, Object second) {
        return flatMap(first, (Function & Serializable & Holder) ignored -> second);
    }
}
