/*
 * A singleton whose toThunk wraps a computation in a Thunk without running it.
 */
package app.flow2;

import app.core.Supplier;

public final class Thunks {
   public static Thunks INSTANCE;

   static {
      new Thunks();
   }

   public final Thunk toThunk(Supplier computation) {
      return new Thunk(computation);
   }

   private Thunks() {
      INSTANCE = this;
   }
}
