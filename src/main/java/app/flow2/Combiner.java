package app.flow2;

import app.core.Function;
import app.core.Holder;

import java.io.Serializable;

/**
 * Maps the values inside an effect.
 */
public interface Combiner {
   Object apply(Object value, Function fn);

   /**
    * fn turned into a function over effects.
    */
   default Function apply(Function fn) {
      return (Function & Serializable & Holder) value -> this.apply(value, fn);
   }
}
