package app.flow2;

import app.core.BinaryFunction;
import app.core.Func0;
import app.core.Supplier;

/**
 * Decides when deferred work runs.
 */
public interface Effect {
   Object defer(Func0 work);

   /**
    * Joins two effects' values with fn; second is reached only through the join, so an effect that
    * stops at first never runs it. An effect whose values are plain joins them as they are.
    */
   default Object merge(Supplier first, Supplier second, BinaryFunction fn) {
      return defer(() -> fn.apply(first.apply(), second.apply()));
   }
}
