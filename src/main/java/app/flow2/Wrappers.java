/*
 * A singleton built by its static block; wrap makes a new Wrapped on each call, and wrapper
 * returns one shared Wrapper.
 */
package app.flow2;

import app.core.Function;

public final class Wrappers {
   public static Wrappers INSTANCE;

   private final Wrapper wrapper = new Wrapper();

   private Wrappers() {
      INSTANCE = this;
   }

   static {
      new Wrappers();
   }

   public static Wrapped wrap(Function fn) {
      return new Wrapped(fn);
   }

   public Wrapper wrapper() {
      return wrapper;
   }
}
