/*
 * Turns a Func1 into an Endo by method reference; the private constructor blocks instances.
 */
package app.flow2;

import app.core.Func1;

public final class Endos {
   private Endos() {
   }

   public static Endo of(Func1 f) {
      return f::apply;
   }
}
