/*
 * The constructor rejects a null registrar and keeps no reference to it.
 */
package app.flow2;

public final class PredicateHolder {
   public PredicateHolder(Registrar registrar) {
      if (registrar == null) {
         throw null;
      }
   }
}
