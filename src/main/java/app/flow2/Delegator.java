/*
 * Keeps no state; the constructor only throws NullPointerException for a null effect.
 */
package app.flow2;

public final class Delegator {
   public Delegator(DeferredEffect effect) {
      if (effect == null) {
         throw null;
      }
   }
}
