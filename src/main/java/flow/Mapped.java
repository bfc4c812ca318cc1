package flow;

import app.core.Function;
import app.core.Holder;
import core.Supplier;

import java.io.Serializable;

/**
 * Effects that can be deferred and chained.
 */
public interface Mapped {
    Object suspend(Supplier thunk);

    Object flatMap(Object value, Function function);

    // The function's result is suspended, so it is computed when the effect runs.
    default Object map(Object value, Function function) {
        return flatMap(value, (Function & Serializable & Holder) x -> suspend((Supplier & Serializable & Holder) () -> function.apply(x)));
    }
}
