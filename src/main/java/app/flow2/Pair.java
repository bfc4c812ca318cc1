/*
 * A two-element digit whose measure is supplied by its creator. Adding at either end passes three
 * values to Expressions.triple, and map rebuilds it with Expressions.pair.
 */
package app.flow2;

import app.core.Function;
import app.core.Holder;
import app.core.Supplier;

import java.io.Serializable;

/**
 * Two-element digit.
 */
public final class Pair extends Step {
   private final Object measure;
   private final Object first;
   private final Object second;
   /**
    * Used only by prepend and append; map uses the env it is given.
    */
   private final Env env;

   public final Object first() {
      return this.first;
   }

   public final Object second() {
      return this.second;
   }

   // Mapped left to right; the later result is combined only if the deferred combination reads it.
   @Override
   public final Object foldMap(Function fn, Deferred deferred) {
      return deferred.apply(fn.apply(this.first), (Supplier & Serializable & Holder) () -> fn.apply(this.second));
   }

   @Override
   public final Step prepend(Object value) {
      return Expressions.triple(value, this.first, this.second, this.env);
   }

   @Override
   public final Step append(Object value) {
      return Expressions.triple(this.first, this.second, value, this.env);
   }

   @Override
   public final Step map(Function fn, Env env) {
      // Maps the first element, then the second, before the new pair is built; the stored measure
      // is not passed on.
      return Expressions.pair(fn.apply(this.first), fn.apply(this.second), env);
   }

   @Override
   public final Object measure() {
      return this.measure;
   }

   public Pair(Object measure, Object first, Object second, Env env) {
      this.measure = measure;
      this.first = first;
      this.second = second;
      this.env = env;
   }
}
