package app.flow2;

import app.core.BiFunction;
import app.core.Function;
import app.core.Supplier;

/**
 * Folds over the values a container holds, first to last.
 */
public interface Branchable {
   // Right fold: op gets each value and a supplier of the fold of the values after it.
   Object apply(Object value, Supplier supplier, BiFunction op);

   // Maps each value and joins the results with eq; an empty container gives eq.identity().
   Object apply(Object value, Function fn, Interp eq);

   // Left fold from other: op gets the result so far and the next value.
   Object apply(Object value, Object other, BiFunction op);
}
