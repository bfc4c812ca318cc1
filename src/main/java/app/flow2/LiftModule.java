/*
 * Construction throws NullPointerException on a null registrar; nothing is retained.
 */
package app.flow2;

public final class LiftModule {
   public LiftModule(Registrar registrar) {
      if (registrar == null) {
         throw null;
      }
   }
}
