package app.flow2;

import app.core.BiFunction;
import app.core.Function;
import app.core.Holder;
import app.core.Supplier;

import java.io.Serializable;

public interface Branching extends Splitter {
   Splitter left();

   Splitter right();

   @Override
   default Object apply(Object value, Function onLeft, Function onRight, Interp eq) {
      // Both outcomes of left() go through right() with the same onLeft and onRight. Which final
      // handler runs is decided by right(), not by the outer split.
      return this.left().apply(value, (Function & Serializable & Holder)(item) -> this.right().apply(item, onLeft, onRight, eq), (Function & Serializable & Holder)(item) -> this.right().apply(item, onLeft, onRight, eq), eq);
   }

   @Override
   default Object apply(Object value, Supplier supplier, BiFunction leftOp, BiFunction rightOp) {
      // The deferred argument is cast to Supplier and passed on unevaluated. Both branches route
      // through right() with both ops.
      return this.left().apply(value, supplier, (BiFunction & Serializable & Holder)(item, lazy) -> {
         return this.right().apply(item, (Supplier)lazy, leftOp, rightOp);
      }, (BiFunction & Serializable & Holder)(item, lazy) -> {
         return this.right().apply(item, (Supplier)lazy, leftOp, rightOp);
      });
   }

   @Override
   default Object apply(Object value, Object value2, BiFunction leftOp, BiFunction rightOp) {
      // Eager two-value form: right() receives the pair swapped, second before first, on either
      // branch.
      return this.left().apply(value, value2, (BiFunction & Serializable & Holder)(first, second) -> {
         return this.right().apply(second, first, leftOp, rightOp);
      }, (BiFunction & Serializable & Holder)(first, second) -> {
         return this.right().apply(second, first, leftOp, rightOp);
      });
   }
}
