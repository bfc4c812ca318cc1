/*
 * Holds three elements in order with a measure given at construction and an Env. Adding an element
 * at either end yields a four-element digit through Expressions.quad, and mapping rebuilds a
 * triple.
 */
package app.flow2;

import app.core.Function;
import app.core.Holder;
import app.core.Supplier;

import java.io.Serializable;

/**
 * Three-element digit.
 */
public final class Triple extends Step {
   private final Object measure;
   private final Object first;
   private final Object second;
   private final Object third;
   private final Env env;

   public final Object first() {
      return this.first;
   }

   public final Object second() {
      return this.second;
   }

   public final Object third() {
      return this.third;
   }

   // Combined left to right: (first + second) + third.
   @Override
   public final Object foldMap(Function fn, Deferred deferred) {
      // fn runs on first at once, while second and third go in as suppliers, so deferred decides
      // whether and when fn reaches them.
      return deferred.apply(deferred.apply(fn.apply(this.first), (Supplier & Serializable & Holder) () -> fn.apply(this.second)),
            (Supplier & Serializable & Holder) () -> fn.apply(this.third));
   }

   @Override
   public final Step prepend(Object value) {
      // Both ends keep the three elements in order and pass this digit's env on to the
      // four-element result.
      return Expressions.quad(value, this.first, this.second, this.third, this.env);
   }

   @Override
   public final Step append(Object value) {
      return Expressions.quad(this.first, this.second, this.third, value, this.env);
   }

   @Override
   public final Step map(Function fn, Env env) {
      // fn runs eagerly on all three elements, and the new triple takes the env argument, not this
      // one's.
      return Expressions.triple(fn.apply(this.first), fn.apply(this.second), fn.apply(this.third), env);
   }

   @Override
   public final Object measure() {
      return this.measure;
   }

   public Triple(Object measure, Object first, Object second, Object third, Env env) {
      this.measure = measure;
      this.first = first;
      this.second = second;
      this.third = third;
      this.env = env;
   }
}
