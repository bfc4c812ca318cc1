package app.combinator;

import app.flow2.Spec;

/**
 * Adjusts a spec before use; by default it is kept as it is.
 */
public interface Adjusting {
    default Spec adjust(Spec spec) {
        return spec;
    }
}
