package app.flow2;

import app.core.Supplier;

/**
 * An associative combination with a neutral value. It serves wherever a Deferred or a Zipper is
 * taken, so a fold with a neutral value can also combine non-empty parts.
 */
public interface Interp extends Deferred, Zipper {
   Object identity();

   Object combine(Object value, Supplier other);

   @Override
   default Object apply(Object value, Supplier other) {
      return combine(value, other);
   }

   @Override
   default Object emptyValue() {
      return identity();
   }

   @Override
   default Object append(Object value, Supplier other) {
      return combine(value, other);
   }
}
