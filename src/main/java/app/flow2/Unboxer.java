/*
 * Rejects a null BinaryOp by throwing NullPointerException, and keeps no state.
 */
package app.flow2;

public final class Unboxer {
   public Unboxer(BinaryOp binaryOp) {
      if (binaryOp == null) {
         throw null;
      }
   }
}
