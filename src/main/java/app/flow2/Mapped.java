package app.flow2;

import app.core.Function;

public interface Mapped extends BiCombiner {
   BiCombiner base();

   Combiner firstMap();

   Combiner secondMap();

   @Override
   default Object apply(Object value, Function fn, Function fn2) {
      // Each function is first adapted by its own Combiner; base() never sees fn or fn2 directly.
      return this.base().apply(value, this.firstMap().apply(fn), this.secondMap().apply(fn2));
   }
}
