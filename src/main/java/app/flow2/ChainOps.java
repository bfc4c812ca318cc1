/*
 * Keeps no state; the constructor only throws NullPointerException for a null instance.
 */
package app.flow2;

public final class ChainOps {
   public ChainOps(Mapping instance) {
      if (instance == null) {
         throw null;
      }
   }
}
