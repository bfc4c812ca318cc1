/*
 * Stores nothing; a null instance makes the constructor throw NullPointerException.
 */
package app.flow2;

public final class ComposableOps {
   public ComposableOps(Mapping instance) {
      if (instance == null) {
         throw null;
      }
   }
}
