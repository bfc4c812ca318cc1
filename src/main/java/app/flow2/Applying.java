/*
 * Keeps no state; the constructor only throws NullPointerException for null operations.
 */
package app.flow2;

public final class Applying {
   public Applying(Operations operations) {
      if (operations == null) {
         throw null;
      }
   }
}
