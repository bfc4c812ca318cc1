/*
 * Combines a value with a deferred one by forcing the supplier and passing both values to
 * combiner().
 */
package app.flow2;

import app.core.Supplier;

public interface Combinable extends Deferred {
   @Override
   default Object apply(Object value, Supplier other) {
      BinaryOp binaryOp = this.combiner();
      return binaryOp.combine(value, other.apply());
   }

   BinaryOp combiner();
}
