/*
 * The constructor throws NullPointerException on a null registrar and keeps nothing.
 */
package app.flow2;

public final class ExpressionModule {
   public ExpressionModule(Registrar registrar) {
      if (registrar == null) {
         throw null;
      }
   }
}
