package app.flow2;

import app.core.Function;

/**
 * Traverses a container: fn returns an effect of the algebra for each value.
 */
public interface Chooser {
   Object apply(Object value, Function fn, Algebra algebra);
}
