/*
 * Stores nothing; a null spec makes the constructor throw NullPointerException.
 */
package app.flow2;

public final class Binding {
   public Binding(ServiceSpec spec) {
      if (spec == null) {
         throw null;
      }
   }
}
