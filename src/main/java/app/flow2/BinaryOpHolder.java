/*
 * Rejects a null BinaryOp with NullPointerException and keeps no reference to it.
 */
package app.flow2;

public final class BinaryOpHolder {
   public BinaryOpHolder(BinaryOp binaryOp) {
      if (binaryOp == null) {
         throw null;
      }
   }
}
