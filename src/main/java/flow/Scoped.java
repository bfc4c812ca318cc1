package flow;

import app.core.Function;
import app.core.Pair;

/**
 * Work that runs with a runner and a context taken from its host.
 */
public interface Scoped {
    Runner getRunner();

    Capabilities getContext();

    default Object transformBoth(Object value, Function first, Function second) {
        return new Pair(first.apply(value), second.apply(value));
    }
}
