/*
 * Only the null check on operations runs; no reference is held afterwards.
 */
package app.flow2;

public final class MapOps {
   public MapOps(Operations operations) {
      if (operations == null) {
         throw null;
      }
   }
}
