package app.flow2;

import app.core.Function;
import app.core.Holder;
import app.core.Supplier;

import java.io.Serializable;

/**
 * Composition of Wrapped functions, the identity being neutral. The left one runs last, so a fold
 * of wrapped steps x1, x2, ... runs x1 on the result of the rest: a right fold.
 */
public final class WrappedInterp implements Interp {
   @Override
   public final Object identity() {
      return Wrappers.wrap((Function & Serializable & Holder) value -> value);
   }

   @Override
   public final Object combine(Object value, Supplier other) {
      Wrapped outer = (Wrapped) value;
      return Wrappers.wrap((Function & Serializable & Holder) start -> outer.runWith(((Wrapped) other.apply()).runWith(start)));
   }
}
