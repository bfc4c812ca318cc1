package app.flow2;

import app.core.Supplier;

/**
 * A value that is worked out, with its fallback, when applied.
 */
public interface Fallback extends Supplier {
}
