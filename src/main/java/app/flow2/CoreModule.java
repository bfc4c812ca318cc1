/*
 * Stores nothing; a null registrar makes the constructor throw NullPointerException.
 */
package app.flow2;

public final class CoreModule {
   public CoreModule(Registrar registrar) {
      if (registrar == null) {
         throw null;
      }
   }
}
