/*
 * Three-element Lifter node holding a measure computed by its caller and three suppliers, all
 * passed unchanged to onTriple.
 */
package app.flow2;

import app.core.QuadFunction;
import app.core.Supplier;
import app.core.TernaryFunction;

/**
 * Three-element Lifter: interpret always calls onTriple and never onPair.
 */
public final class TernaryLeaf extends Lifter {
   /**
    * Stored as given; interpret passes it to onTriple without recomputing it.
    */
   private final Object measure;
   private final Supplier lazyFirst;
   private final Supplier lazySecond;
   private final Supplier lazyThird;

   @Override
   public final Object interpret(TernaryFunction onPair, QuadFunction onTriple) {
      return onTriple.apply(this.measure, this.lazyFirst, this.lazySecond, this.lazyThird);
   }

   public TernaryLeaf(Object measure, Supplier lazyFirst, Supplier lazySecond, Supplier lazyThird, Env env) {
      super(env);
      this.measure = measure;
      this.lazyFirst = lazyFirst;
      this.lazySecond = lazySecond;
      this.lazyThird = lazyThird;
   }
}
