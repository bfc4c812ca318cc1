package app.flow2;

import app.core.BiFunction;
import app.core.Function;
import app.core.Holder;
import app.core.Supplier;

import java.io.Serializable;

public interface Branching extends Splitter {
   Splitter outerBifold();

   Splitter innerBifold();

   @Override
   default Object apply(Object value, Function onLeft, Function onRight, Interp eq) {
      // Both outcomes of outerBifold() go through innerBifold() with the same onLeft and onRight.
      // Which final handler runs is decided by innerBifold(), not by the outer split.
      return this.outerBifold().apply(value, (Function & Serializable & Holder)(item) -> this.innerBifold().apply(item, onLeft, onRight, eq), (Function & Serializable & Holder)(item) -> this.innerBifold().apply(item, onLeft, onRight, eq), eq);
   }

   @Override
   default Object apply(Object value, Supplier supplier, BiFunction leftOp, BiFunction rightOp) {
      // The deferred argument is cast to Supplier and passed on unevaluated. Both branches route
      // through innerBifold() with both ops.
      return this.outerBifold().apply(value, supplier, (BiFunction & Serializable & Holder)(item, lazy) -> {
         return this.innerBifold().apply(item, (Supplier)lazy, leftOp, rightOp);
      }, (BiFunction & Serializable & Holder)(item, lazy) -> {
         return this.innerBifold().apply(item, (Supplier)lazy, leftOp, rightOp);
      });
   }

   @Override
   default Object apply(Object value, Object seed, BiFunction leftOp, BiFunction rightOp) {
      // Eager two-value form: innerBifold() receives the pair swapped, second before first, on
      // either branch.
      return this.outerBifold().apply(value, seed, (BiFunction & Serializable & Holder)(first, second) -> {
         return this.innerBifold().apply(second, first, leftOp, rightOp);
      }, (BiFunction & Serializable & Holder)(first, second) -> {
         return this.innerBifold().apply(second, first, leftOp, rightOp);
      });
   }
}
