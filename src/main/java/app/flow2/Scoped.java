/*
 * Rejects a null BinaryOp by throwing NullPointerException, and keeps no state.
 */
package app.flow2;

public final class Scoped {
   public Scoped(BinaryOp binaryOp) {
      if (binaryOp == null) {
         throw null;
      }
   }
}
