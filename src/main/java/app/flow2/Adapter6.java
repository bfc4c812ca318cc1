/*
 * Keeps no state; the constructor only throws NullPointerException when interp is null.
 */
package app.flow2;

public final class Adapter6 {
   public Adapter6(Interp interp) {
      if (interp == null) {
         throw null;
      }
   }
}
