/*
 * Keeps no state; the constructor only throws NullPointerException for a null zipper.
 */
package app.flow2;

public final class Concatenation {
   public Concatenation(Zipper zipper) {
      if (zipper == null) {
         throw null;
      }
   }
}
