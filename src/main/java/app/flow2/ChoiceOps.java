/*
 * Keeps no state; the constructor only throws NullPointerException for a null instance.
 */
package app.flow2;

public final class ChoiceOps {
   public ChoiceOps(Mapping instance) {
      if (instance == null) {
         throw null;
      }
   }
}
