package app.flow2;

import app.core.Function;

/**
 * A function from a value to a value of the same kind, kept so that such functions can be
 * composed before any of them runs.
 */
public final class Wrapped {
   private final Function fn;

   public final Object runWith(Object value) {
      return this.fn.apply(value);
   }

   Wrapped(Function fn) {
      this.fn = fn;
   }
}
