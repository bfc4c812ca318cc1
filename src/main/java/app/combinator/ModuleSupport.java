package app.combinator;

import app.core.Maybe;
import app.core.None;
import app.core.Some;
import app.core.Supplier;
import app.flow2.Fallback;

/**
 * Maybe values for the modules.
 */
public interface ModuleSupport {
    default Maybe wrap(Object value) {
        return new Some(value);
    }

    default Maybe empty() {
        return None.instance;
    }

    /**
     * The value held, or the alternative's; both are read only when the result is applied.
     */
    default Fallback orElse(Maybe value, Supplier alternative) {
        return () -> value.getOrElse(alternative);
    }
}
