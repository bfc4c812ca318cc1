/*
 * Construction needs a non-null shaped argument, which is checked and not kept.
 */
package app.flow2;

public final class Hub {
   public Hub(Shaped shaped) {
      if (shaped == null) {
         throw null;
      }
   }
}
