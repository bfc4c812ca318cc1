package e.b;

import app.core.Optional;
import app.delegate.N;
import e.b.e.ab;

/**
 * Map operations that keep the map kind: the builder starts from the empty map.
 */
public interface aN {

    Optional f(Object key);

    N d();

    al S_();

    default ab U_() {
        return N.builder(d());
    }

    default Object applyOrElse(Object key, e.n fallback) {
        Optional found = f(key);
        return found instanceof e.av ? ((e.av) found).i() : fallback.apply(key);
    }

    /**
     * The entries that fail the predicate.
     */
    default Object c(e.n predicate) {
        ab to = U_();
        S_().forEachRemaining(x -> {
            if (!(Boolean) predicate.apply(x)) to.F_(x);
        });
        return to.ax_();
    }

}
