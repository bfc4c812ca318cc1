/*
 * Rejects a null DeferredEffect by throwing NullPointerException, and keeps no state.
 */
package app.flow2;

public final class Stepper {
   public Stepper(DeferredEffect effect) {
      if (effect == null) {
         throw null;
      }
   }
}
