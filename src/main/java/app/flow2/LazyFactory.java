package app.flow2;

import app.core.Supplier;

/**
 * Singleton: the static block runs the constructor, which stores itself in INSTANCE. Both factories
 * give a LazyValue, which runs its supplier at most once.
 */
public final class LazyFactory {
   public static LazyFactory INSTANCE;

   static {
      new LazyFactory();
   }

   public static Lazy of(Supplier supplier) {
      return new LazyValue(supplier);
   }

   public static ChainValue wrap(Supplier supplier) {
      return new LazyValue(supplier);
   }

   private LazyFactory() {
      INSTANCE = this;
   }
}
