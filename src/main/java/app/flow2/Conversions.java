/*
 * A singleton whose one method turns a Conversion into a Func1 by method reference.
 */
package app.flow2;

import app.core.Func1;

public final class Conversions {
   public static Conversions INSTANCE;

   private Conversions() {
      INSTANCE = this;
   }

   static {
      new Conversions();
   }

   public Func1 lift(Conversion c) {
      return c::convert;
   }
}
