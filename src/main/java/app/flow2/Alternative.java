package app.flow2;

import app.core.BiFunction;
import app.core.Function;
import app.core.Holder;
import app.core.Supplier;

import java.io.Serializable;

public interface Alternative extends Branchable {
   Branchable base2();

   Branchable fallback();

   @Override
   default Object apply(Object value, Supplier supplier, BiFunction op) {
      // Each result of base2 is passed again through fallback with the same op. The deferred
      // argument stays unevaluated.
      return this.base2().apply(value, supplier, (BiFunction & Serializable & Holder)(item, lazy) -> {
         return this.fallback().apply(item, (Supplier)lazy, op);
      });
   }

   @Override
   default Object apply(Object value, Function fn, Interp eq) {
      // fn is applied only inside fallback, after base2 has produced an item.
      return this.base2().apply(value, (Function & Serializable & Holder)(item) -> this.fallback().apply(item, fn, eq), eq);
   }

   @Override
   default Object apply(Object value, Object other, BiFunction op) {
      // fallback receives the pair swapped, second before first.
      return this.base2().apply(value, other, (BiFunction & Serializable & Holder)(first, second) -> {
         return this.fallback().apply(second, first, op);
      });
   }
}
