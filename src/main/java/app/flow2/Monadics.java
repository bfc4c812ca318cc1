/*
 * A holder that cannot be instantiated; of returns the given Algebra unchanged.
 */
package app.flow2;

public final class Monadics {
   private Monadics() {
   }

   public static Algebra of(Algebra algebra) {
      return algebra;
   }
}
