package app.flow2;

import app.core.Function;

/**
 * Traverses a two-sided container: onLeft and onRight return effects of the algebra, and the
 * result is the rebuilt container inside that effect.
 */
public interface Dispatch extends Splitter, BiCombiner {
   Object apply(Object value, Function onLeft, Function onRight, Algebra algebra);
}
