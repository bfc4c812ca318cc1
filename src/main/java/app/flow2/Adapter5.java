/*
 * Stores nothing; a null equality makes the constructor throw NullPointerException.
 */
package app.flow2;

public final class Adapter5 {
   public Adapter5(Equality equality) {
      if (equality == null) {
         throw null;
      }
   }
}
