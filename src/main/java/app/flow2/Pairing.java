package app.flow2;

import app.core.Function;
import app.core.Holder;

import java.io.Serializable;

public interface Pairing extends BiCombiner {
   BiCombiner outerBimap();

   BiCombiner innerBimap();

   @Override
   default Object apply(Object value, Function onLeft, Function onRight) {
      // Both outcomes of outerBimap pass through innerBimap() with the same onLeft and onRight,
      // nesting two BiCombiner passes.
      return this.outerBimap().apply(value, (Function & Serializable & Holder)(item) -> this.innerBimap().apply(item, onLeft, onRight), (Function & Serializable & Holder)(item) -> this.innerBimap().apply(item, onLeft, onRight));
   }
}
