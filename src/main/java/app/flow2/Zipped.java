package app.flow2;

import app.core.BiFunction;
import app.core.Holder;
import app.core.Supplier;

import java.io.Serializable;

public interface Zipped extends Pairable, Applicable {
   Applicable inner();

   Applicable alternate();

   @Override
   default Object apply(Supplier first, Supplier second) {
      // inner receives (second, first) and the combiner swaps back. alternate therefore sees
      // first's result, then second's.
      return this.inner().apply(second, first, (BiFunction & Serializable & Holder)(left, right) -> this.alternate().apply((Supplier & Serializable & Holder)() -> right, (Supplier & Serializable & Holder)() -> left));
   }
}
