/*
 * Rejects a null Shaped by throwing NullPointerException, and keeps no state.
 */
package app.flow2;

public final class ValueAlgebra {
   public ValueAlgebra(Shaped shaped) {
      if (shaped == null) {
         throw null;
      }
   }
}
