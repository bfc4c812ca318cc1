package app.flow2;

import app.core.Supplier;

public final class Lazies {
   private Lazies() {
   }

   /**
    * The supplier runs on the first get only, so a value read many times is computed once.
    */
   public static Lazy lazy(Supplier supplier) {
      return new LazyValue(supplier);
   }
}
