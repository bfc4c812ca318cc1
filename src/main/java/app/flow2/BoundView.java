/*
 * Keeps no state; the constructor only throws NullPointerException when interp is null.
 */
package app.flow2;

public final class BoundView {
   public BoundView(Interp interp) {
      if (interp == null) {
         throw null;
      }
   }
}
