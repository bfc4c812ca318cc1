package app.flow2;

import app.core.Function;

public interface Mapped extends BiCombiner {
   BiCombiner base();

   Combiner firstMap();

   Combiner secondMap();

   @Override
   default Object apply(Object value, Function onLeft, Function onRight) {
      // Each function is first adapted by its own Combiner; base() never sees onLeft or onRight
      // directly.
      return this.base().apply(value, this.firstMap().apply(onLeft), this.secondMap().apply(onRight));
   }
}
