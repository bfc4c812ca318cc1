package app.flow2;

import app.core.Supplier;

/**
 * An effect that can hold a plain value: bind puts the supplied value into it.
 */
public interface Algebra {
   Object bind(Supplier value);
}
