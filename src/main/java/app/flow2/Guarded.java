package app.flow2;

import app.core.BiFunction;
import app.core.Function;
import app.core.Holder;
import app.core.Supplier;

import java.io.Serializable;

public interface Guarded extends Alternative, Guardable {
   Guardable base();

   Guardable guard();

   @Override
   default Object apply(Object value, Function fn, Deferred alt) {
      // fn runs through guard() on each item from base(), and alt is passed to both levels.
      return this.base().apply(value, (Function & Serializable & Holder)(item) -> this.guard().apply(item, fn, alt), alt);
   }

   @Override
   default Object apply(Object value, Function fn, BiFunction op) {
      // guard() gets op directly, while base() gets only the wrapping lambda. The lazy argument is
      // cast to Supplier.
      return this.base().apply(value, (Function & Serializable & Holder)(item) -> this.guard().apply(item, fn, op), (BiFunction & Serializable & Holder)(item, lazy) -> {
         return this.guard().apply(item, (Supplier)lazy, op);
      });
   }

   @Override
   default Object applyReversed(Object value, Function fn, BiFunction op) {
      // Reversed mode still swaps the pair and then calls guard().apply, not applyReversed, for
      // the combining step.
      return this.base().applyReversed(value, (Function & Serializable & Holder)(item) -> this.guard().applyReversed(item, fn, op), (BiFunction & Serializable & Holder)(first, second) -> {
         return this.guard().apply(second, first, op);
      });
   }
}
