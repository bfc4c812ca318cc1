package app.flow2;

import app.core.BiFunction;
import app.core.Holder;
import app.core.Supplier;

import java.io.Serializable;

public interface Zipped extends Pairable, Applicable {
   Applicable outerApply();

   Applicable innerApply();

   @Override
   default Object apply(Supplier first, Supplier second) {
      // outerApply receives (second, first) and the combiner swaps back. innerApply therefore sees
      // first's result, then second's.
      return this.outerApply().apply(second, first, (BiFunction & Serializable & Holder)(left, right) -> this.innerApply().apply((Supplier & Serializable & Holder)() -> right, (Supplier & Serializable & Holder)() -> left));
   }
}
