/*
 * Keeps no state; a null interp makes the constructor throw NullPointerException.
 */
package app.flow2;

public final class Adapter2 {
   public Adapter2(Interp interp) {
      if (interp == null) {
         throw null;
      }
   }
}
