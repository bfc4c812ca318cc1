/*
 * A holder that cannot be instantiated; of returns the given Monad unchanged.
 */
package app.flow2;

public final class MonadOps {
   private MonadOps() {
   }

   public static Monad of(Monad monad) {
      return monad;
   }
}
