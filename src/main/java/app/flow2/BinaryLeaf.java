/*
 * Holds a precomputed measure and two suppliers for a two-element Lifter node, and hands all three
 * to onPair when interpreted.
 */
package app.flow2;

import app.core.QuadFunction;
import app.core.Supplier;
import app.core.TernaryFunction;

/**
 * Two-element Lifter: interpret always calls onPair and never onTriple.
 */
public final class BinaryLeaf extends Lifter {
   /**
    * Computed by the caller before construction and never recomputed here.
    */
   private final Object measure;
   private final Supplier lazyFirst;
   private final Supplier lazySecond;

   @Override
   public final Object interpret(TernaryFunction onPair, QuadFunction onTriple) {
      return onPair.apply(this.measure, this.lazyFirst, this.lazySecond);
   }

   public BinaryLeaf(Object measure, Supplier lazyFirst, Supplier lazySecond, Env env) {
      super(env);
      this.measure = measure;
      this.lazyFirst = lazyFirst;
      this.lazySecond = lazySecond;
   }
}
