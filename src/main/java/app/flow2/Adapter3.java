/*
 * Stores nothing; the constructor only throws NullPointerException for a null equality.
 */
package app.flow2;

public final class Adapter3 {
   public Adapter3(Equality equality) {
      if (equality == null) {
         throw null;
      }
   }
}
