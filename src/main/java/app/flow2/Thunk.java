package app.flow2;

import app.core.Done;
import app.core.Function;
import app.core.Holder;
import app.core.Supplier;

import java.io.Serializable;

/**
 * A computation run only when it is needed, and again each time. flatMap maps its result; then
 * continues with the Thunk its function returns.
 */
public final class Thunk {
   private final Supplier computation;

   public final Thunk then(Function fn) {
      return new Thunk((Supplier & Serializable & Holder) () -> ((Thunk) fn.apply(this.computation.apply())).computation.apply());
   }

   public final Thunk flatMap(Function fn) {
      return new Thunk((Supplier & Serializable & Holder) () -> fn.apply(this.computation.apply()));
   }

   // Only a runner holding done may start the computation.
   public final Object run(Done done) {
      return this.computation.apply();
   }

   Thunk(Supplier computation) {
      this.computation = computation;
   }
}
