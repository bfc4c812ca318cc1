/*
 * Rejects a null Mapping by throwing NullPointerException, and keeps no state.
 */
package app.flow2;

public final class TraversalOps {
   public TraversalOps(Mapping instance) {
      if (instance == null) {
         throw null;
      }
   }
}
