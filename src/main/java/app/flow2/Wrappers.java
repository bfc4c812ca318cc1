package app.flow2;

import app.core.Function;

public final class Wrappers {
   private Wrappers() {
   }

   public static Wrapped wrap(Function fn) {
      return new Wrapped(fn);
   }
}
