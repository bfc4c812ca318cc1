package app.flow2;

import app.core.BiFunction;
import app.core.Function;

/**
 * Folds over a container that is never empty, so the first value can seed the fold.
 */
public interface Guardable extends Branchable {
   // Maps each value and joins the results with alt.
   Object apply(Object value, Function fn, Deferred alt);

   // Right fold seeded with fn of the last value; op gets each earlier value and a supplier.
   Object apply(Object value, Function fn, BiFunction op);

   // Left fold seeded with fn of the first value; op gets the result so far and the next value.
   Object applyReversed(Object value, Function fn, BiFunction op);
}
