package app.flow2;

import app.core.Function;
import app.core.Holder;
import app.core.Supplier;

import java.io.Serializable;

/**
 * Effects that can hold a value and be chained: suspend puts a value in, mapNonEmpty feeds each
 * value to a function that returns the next effect.
 */
public interface Sequencing {
   Object suspend(Supplier value);

   Object mapNonEmpty(Object fa, Function f);

   default Object liftMap(Object fa, Function f) {
      return this.mapNonEmpty(fa, (Function & Serializable & Holder) x -> this.suspend((Supplier & Serializable & Holder) () -> f.apply(x)));
   }

   /**
    * function holds functions that are applied to value's values; function is read first.
    */
   default Object pairLazy(Supplier value, Supplier function) {
      return this.mapNonEmpty(function.apply(), (Function & Serializable & Holder) f -> this.liftMap(value.apply(), (Function) f));
   }
}
