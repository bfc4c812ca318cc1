package app.flow2;

import app.core.Function;
import app.core.Holder;

import java.io.Serializable;

public final class Defaults {
   public Defaults(Interp interp) {
      // A null interp throws NullPointerException. The interp is not kept.
      if (interp == null) {
         throw null;
      }
   }

   /**
    * Puts a value on the right side of an Either.
    */
   public static Function empty() {
      return (Function & Serializable & Holder) Right::new;
   }
}
