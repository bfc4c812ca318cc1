package app.flow2;

import app.core.BiFunction;
import app.core.Function;
import app.core.Holder;
import app.core.Supplier;

import java.io.Serializable;

public interface Alternative extends Branchable {
   Branchable outerFold();

   Branchable innerFold();

   @Override
   default Object apply(Object value, Supplier supplier, BiFunction op) {
      // Each result of outerFold is passed again through innerFold with the same op. The deferred
      // argument stays unevaluated.
      return this.outerFold().apply(value, supplier, (BiFunction & Serializable & Holder)(item, lazy) -> {
         return this.innerFold().apply(item, (Supplier)lazy, op);
      });
   }

   @Override
   default Object apply(Object value, Function fn, Interp eq) {
      // fn is applied only inside innerFold, after outerFold has produced an item.
      return this.outerFold().apply(value, (Function & Serializable & Holder)(item) -> this.innerFold().apply(item, fn, eq), eq);
   }

   @Override
   default Object apply(Object value, Object other, BiFunction op) {
      // innerFold receives the pair swapped, second before first.
      return this.outerFold().apply(value, other, (BiFunction & Serializable & Holder)(first, second) -> {
         return this.innerFold().apply(second, first, op);
      });
   }
}
