package app.combinator;

import app.flow2.Interp;
import app.flow2.Spec;

/**
 * Instances for filtered results.
 */
public interface Combinators {
    /**
     * Returns a new UnitEvaluator on each call: filtered results are lists, joined in order.
     */
    default Interp filterInterp() {
        return new UnitEvaluator();
    }

    // a spec needs no change to serve filtered results
    default Spec combine(Spec spec) {
        return spec;
    }

    // holds no state, so there is nothing to set up
    static void init(Combinators target) {
    }
}
