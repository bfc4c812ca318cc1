/*
 * Holds one element with a measure given at construction and an Env. Adding at either end grows it
 * into a two-element digit through Expressions.pair.
 */
package app.flow2;

import app.core.Function;

/**
 * One-element digit. The measure is given, already computed, by Expressions.leaf.
 */
public final class Value extends Step {
   private final Object measure;
   private final Object value;
   private final Env env;

   public final Object value() {
      return this.value;
   }

   @Override
   public final Object foldMap(Function fn, Deferred deferred) {
      // With a single element there is nothing to combine, so deferred goes unused and the result
      // is fn of the value.
      return fn.apply(this.value);
   }

   @Override
   public final Step prepend(Object value) {
      return Expressions.pair(value, this.value, this.env);
   }

   @Override
   public final Step append(Object value) {
      return Expressions.pair(this.value, value, this.env);
   }

   @Override
   public final Step map(Function fn, Env env) {
      // The new leaf is built under the env argument, not this digit's env.
      return Expressions.leaf(fn.apply(this.value), env);
   }

   @Override
   public final Object measure() {
      return this.measure;
   }

   public Value(Object measure, Object value, Env env) {
      this.measure = measure;
      this.value = value;
      this.env = env;
   }
}
