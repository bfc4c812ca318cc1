/*
 * Keeps no state; the constructor only throws NullPointerException for a null binaryOp.
 */
package app.flow2;

public final class Collector2 {
   public Collector2(BinaryOp binaryOp) {
      if (binaryOp == null) {
         throw null;
      }
   }
}
