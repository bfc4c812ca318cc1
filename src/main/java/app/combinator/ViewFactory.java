package app.combinator;

import app.flow2.Creator;
import app.flow2.Interp;

/**
 * Builds Interp instances from Creator steps.
 */
public interface ViewFactory {
    /**
     * Wraps step in a new ViewAdapter on each call.
     */
    default Interp createView(Creator step) {
        return new ViewAdapter(step);
    }
}
