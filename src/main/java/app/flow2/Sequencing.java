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
   Object suspend(Supplier cv);

   Object mapNonEmpty(Object mv, Function f);

   default Object liftMap(Object mv, Function f) {
      return this.mapNonEmpty(mv, (Function & Serializable & Holder) x -> this.suspend((Supplier & Serializable & Holder) () -> f.apply(x)));
   }

   /**
    * fn holds functions that are applied to fv's values; fn is read first.
    */
   default Object pairLazy(Supplier fv, Supplier fn) {
      return this.mapNonEmpty(fn.apply(), (Function & Serializable & Holder) f -> this.liftMap(fv.apply(), (Function) f));
   }
}
