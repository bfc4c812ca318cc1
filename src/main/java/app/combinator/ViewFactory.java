package app.combinator;

import app.flow2.Descriptor;
import app.flow2.Interp;

/**
 * Builds Interp instances from Descriptor steps.
 */
public interface ViewFactory {
    /**
     * Wraps step in a new ViewAdapter on each call.
     */
    default Interp create(Descriptor step) {
        return new ViewAdapter(step);
    }
}
