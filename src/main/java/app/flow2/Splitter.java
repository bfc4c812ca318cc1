package app.flow2;

import app.core.BiFunction;
import app.core.Function;
import app.core.Supplier;

/**
 * Folds over a two-sided container: left values go to the left handler, right ones to the right.
 */
public interface Splitter {
   Object apply(Object value, Function onLeft, Function onRight, Interp eq);

   Object apply(Object value, Supplier supplier, BiFunction leftOp, BiFunction rightOp);

   Object apply(Object value, Object seed, BiFunction leftOp, BiFunction rightOp);
}
