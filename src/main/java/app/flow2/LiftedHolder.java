/*
 * A non-null owner is required; the constructor checks it, then discards it.
 */
package app.flow2;

public final class LiftedHolder {
   public LiftedHolder(Object owner) {
      if (owner == null) {
         throw null;
      }
   }
}
