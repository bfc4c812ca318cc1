package app.flow2;

import app.core.Supplier;

/**
 * Combines a value with one that is computed only if the combination needs it.
 */
public interface Deferred {
   Object apply(Object value, Supplier other);
}
