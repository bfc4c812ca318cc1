package app.flow2;

import app.core.BiFunction;
import app.core.Function;
import app.core.Holder;
import app.core.Supplier;

import java.io.Serializable;

public interface Guarded extends Alternative, Guardable {
   Guardable outerReduce();

   Guardable innerReduce();

   @Override
   default Object apply(Object value, Function fn, Deferred alt) {
      // fn runs through innerReduce() on each item from outerReduce(), and alt is passed to both
      // levels.
      return this.outerReduce().apply(value, (Function & Serializable & Holder)(item) -> this.innerReduce().apply(item, fn, alt), alt);
   }

   @Override
   default Object apply(Object value, Function fn, BiFunction op) {
      // innerReduce() gets op directly, while outerReduce() gets only the wrapping lambda. The lazy
      // argument is cast to Supplier.
      return this.outerReduce().apply(value, (Function & Serializable & Holder)(item) -> this.innerReduce().apply(item, fn, op), (BiFunction & Serializable & Holder)(item, lazy) -> {
         return this.innerReduce().apply(item, (Supplier)lazy, op);
      });
   }

   @Override
   default Object applyReversed(Object value, Function fn, BiFunction op) {
      // Reversed mode still swaps the pair and then calls innerReduce().apply, not applyReversed,
      // for the combining step.
      return this.outerReduce().applyReversed(value, (Function & Serializable & Holder)(item) -> this.innerReduce().applyReversed(item, fn, op), (BiFunction & Serializable & Holder)(first, second) -> {
         return this.innerReduce().apply(second, first, op);
      });
   }
}
