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
   // Left fold from fv: lif gets the result so far and the next value.
   Object applyReversed(Object cv, Object fv, BinaryFunction lif);

   // Right fold seeded with fn of the last value: op gets each earlier value and a supplier of the
   // result after it.
   Object applyValue(Object cv, Function fn, BinaryFunction op);

   // Maps each value with ff and joins the results with n, first to last.
   Object applyWith(Object mv, Function ff, Zipper n);

   /**
    * Right fold from the supplied cv: lif gets each value and a supplier of the result after it.
    */
   default Object applyLazyValue(Object fv, Supplier cv, BinaryFunction lif) {
      return this.applyValue(fv, (Function & Serializable & Holder) last -> lif.apply(last, cv), lif);
   }

   /**
    * Left fold seeded with f of the first value. The start marker is never passed to op, so it
    * tells the first value from the later ones.
    */
   default Object reduceMap(Object mv, Function f, BinaryFunction op) {
      Object start = new Object();
      return this.applyReversed(mv, start, (BinaryFunction & Serializable & Holder) (acc, x) -> acc == start ? f.apply(x) : op.apply(acc, x));
   }
}
