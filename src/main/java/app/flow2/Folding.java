package app.flow2;

import app.core.BinaryFunction;
import app.core.Function;
import app.core.Holder;
import app.core.Supplier;

import java.io.Serializable;

/**
 * Folds of a container that is never empty.
 */
public interface Folding {
   // Left fold from seed: op gets the result so far and the next value.
   Object applyReversed(Object fa, Object seed, BinaryFunction op);

   // Right fold seeded with fn of the last value: op gets each earlier value and a supplier of the
   // result after it.
   Object applyValue(Object fa, Function fn, BinaryFunction op);

   // Maps each value with fn and joins the results with zipper, first to last.
   Object applyWith(Object fa, Function fn, Zipper zipper);

   /**
    * Right fold from the supplied seed: op gets each value and a supplier of the result after it.
    */
   default Object applyLazyValue(Object fa, Supplier seed, BinaryFunction op) {
      return this.applyValue(fa, (Function & Serializable & Holder) last -> op.apply(last, seed), op);
   }

   /**
    * Left fold seeded with f of the first value. The start marker is never passed to op, so it
    * tells the first value from the later ones.
    */
   default Object reduceMap(Object fa, Function f, BinaryFunction op) {
      Object start = new Object();
      return this.applyReversed(fa, start, (BinaryFunction & Serializable & Holder) (acc, x) -> acc == start ? f.apply(x) : op.apply(acc, x));
   }
}
