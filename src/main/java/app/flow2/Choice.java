/*
 * Routes a split value to one of two single-sided folds. bifoldBase decides the side: left items
 * go only to leftChoice with the left handler or op, and right items go only to rightChoice with
 * the right one. The three variants take function handlers, a deferred second argument, or an
 * eager seed.
 */
package app.flow2;

import app.core.BiFunction;
import app.core.Function;
import app.core.Holder;
import app.core.Supplier;

import java.io.Serializable;

public interface Choice extends Splitter {
   Splitter bifoldBase();

   Branchable leftChoice();

   Branchable rightChoice();

   @Override
   default Object apply(Object value, Function onLeft, Function onRight, Interp eq) {
      // The split picks the handler: bifoldBase's left items reach leftChoice with onLeft only, and
      // right items reach rightChoice with onRight only.
      return this.bifoldBase().apply(value, (Function & Serializable & Holder)(item) -> this.leftChoice().apply(item, onLeft, eq), (Function & Serializable & Holder)(item) -> this.rightChoice().apply(item, onRight, eq), eq);
   }

   @Override
   default Object apply(Object value, Supplier supplier, BiFunction leftOp, BiFunction rightOp) {
      // The deferred argument is cast back to Supplier and passed on without being called.
      return this.bifoldBase().apply(value, supplier, (BiFunction & Serializable & Holder)(item, lazy) -> {
         return this.leftChoice().apply(item, (Supplier)lazy, leftOp);
      }, (BiFunction & Serializable & Holder)(item, lazy) -> {
         return this.rightChoice().apply(item, (Supplier)lazy, rightOp);
      });
   }

   @Override
   default Object apply(Object value, Object seed, BiFunction leftOp, BiFunction rightOp) {
      // Each side receives its pair swapped, second before first.
      return this.bifoldBase().apply(value, seed, (BiFunction & Serializable & Holder)(first, second) -> {
         return this.leftChoice().apply(second, first, leftOp);
      }, (BiFunction & Serializable & Holder)(first, second) -> {
         return this.rightChoice().apply(second, first, rightOp);
      });
   }
}
