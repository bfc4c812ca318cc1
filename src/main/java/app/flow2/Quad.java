/*
 * A four-element digit whose measure is supplied by its creator. Folding combines the mapped
 * elements left to right, map rebuilds it through Expressions.quad, and adding at either end
 * always throws.
 */
package app.flow2;

import app.core.Function;
import app.core.Holder;
import app.core.Supplier;

import java.io.Serializable;

/**
 * Four-element digit, the largest. Pipeline moves three of its elements into the middle before it
 * would grow, so adding a fifth here is a fault in the caller.
 */
public final class Quad extends Step {
   private final Object measure;
   private final Object first;
   private final Object second;
   private final Object third;
   private final Object fourth;

   public final Object first() {
      return this.first;
   }

   public final Object second() {
      return this.second;
   }

   public final Object third() {
      return this.third;
   }

   public final Object fourth() {
      return this.fourth;
   }

   @Override
   public final Object foldMap(Function fn, Deferred deferred) {
      // The combination nests to the left: for elements a, b, c, d it is apply(apply(apply(f(a),
      // f(b)), f(c)), f(d)), and f(a) is computed before the first apply is called.
      return deferred.apply(deferred.apply(deferred.apply(fn.apply(this.first), (Supplier & Serializable & Holder) () -> fn.apply(this.second)),
            (Supplier & Serializable & Holder) () -> fn.apply(this.third)), (Supplier & Serializable & Holder) () -> fn.apply(this.fourth));
   }

   @Override
   public final Step prepend(Object value) {
      throw new IllegalStateException("digit overflow");
   }

   @Override
   public final Step append(Object value) {
      throw new IllegalStateException("digit overflow");
   }

   @Override
   public final Step map(Function fn, Env env) {
      // Maps all four elements in order before the new digit is built with the env given here.
      return Expressions.quad(fn.apply(this.first), fn.apply(this.second), fn.apply(this.third), fn.apply(this.fourth), env);
   }

   @Override
   public final Object measure() {
      return this.measure;
   }

   /**
    * The measure is stored as given, not computed from the elements, and the env argument is not
    * kept.
    */
   public Quad(Object measure, Object first, Object second, Object third, Object fourth, Env env) {
      this.measure = measure;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }
}
