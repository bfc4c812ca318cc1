/*
 * Wraps a Func1 as an Arrow through a method reference to its apply.
 */
package app.flow2;

import app.core.Func1;

public final class Arrows {
   private Arrows() {
   }

   public static Arrow fromFunction(Func1 f) {
      return f::apply;
   }
}
