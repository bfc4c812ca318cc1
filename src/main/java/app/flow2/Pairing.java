package app.flow2;

import app.core.Function;
import app.core.Holder;

import java.io.Serializable;

public interface Pairing extends BiCombiner {
   BiCombiner base3();

   BiCombiner other();

   @Override
   default Object apply(Object value, Function onLeft, Function onRight) {
      // Both outcomes of base3 pass through other() with the same onLeft and onRight, nesting two
      // BiCombiner passes.
      return this.base3().apply(value, (Function & Serializable & Holder)(item) -> this.other().apply(item, onLeft, onRight), (Function & Serializable & Holder)(item) -> this.other().apply(item, onLeft, onRight));
   }
}
