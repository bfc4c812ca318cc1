/*
 * Holds only of, which returns the given context itself; the class cannot be instantiated.
 */
package app.flow2;

public final class Applicatives {
   private Applicatives() {
   }

   public static Context of(Context context) {
      return context;
   }
}
