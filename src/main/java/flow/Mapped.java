package flow;

import app.core.Function;
import core.Supplier;

/**
 * Effects that can be deferred and chained.
 */
public interface Mapped {
    Object suspend(Supplier thunk);

    Object flatMap(Object value, Function function);
}
