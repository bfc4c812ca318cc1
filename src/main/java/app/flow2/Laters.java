/*
 * A singleton that hands out Later values, each a LazyValue wrapping the given Func0.
 */
package app.flow2;

import app.core.Func0;

public final class Laters {
   public static Laters INSTANCE;

   private Laters() {
      INSTANCE = this;
   }

   static {
      new Laters();
   }

   public Later of(Func0 value) {
      return new LazyValue(value);
   }
}
