/*
 * A singleton set when the class loads builds Thunks: suspend defers a given computation, and done
 * wraps a value that is already known.
 */
package app.flow2;

import app.core.Holder;
import app.core.Supplier;

import java.io.Serializable;

public final class ThunkOps {
   public static ThunkOps INSTANCE;

   static {
      new ThunkOps();
   }

   // computation runs when the thunk runs, not now.
   public final Thunk suspend(Supplier computation) {
      return new Thunk(computation);
   }

   /**
    * The value is captured now, and each run returns this same value.
    */
   public final Thunk done(Object value) {
      return new Thunk((Supplier & Serializable & Holder) () -> value);
   }

   private ThunkOps() {
      INSTANCE = this;
   }
}
