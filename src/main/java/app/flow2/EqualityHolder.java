/*
 * Throws NullPointerException for a null Equality and stores nothing.
 */
package app.flow2;

public final class EqualityHolder {
   public EqualityHolder(Equality equality) {
      if (equality == null) {
         throw null;
      }
   }
}
