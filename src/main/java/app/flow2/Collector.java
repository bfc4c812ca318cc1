package app.flow2;

import app.core.Function;

/**
 * Maps the result of a Thunk.
 */
public final class Collector implements Combiner {
   @Override
   public final Object apply(Object value, Function fn) {
      return ((Thunk) value).flatMap(fn);
   }
}
