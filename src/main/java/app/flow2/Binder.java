/*
 * Folds the two or three children of a Lifter node left to right, starting from a seed.
 */
package app.flow2;

import app.core.BinaryFunction;
import app.core.Holder;
import app.core.QuadFunction;
import app.core.Supplier;
import app.core.TernaryFunction;

import java.io.Serializable;

/**
 * Left fold over the two or three elements of one node.
 */
public final class Binder {
   public final Object fold(Lifter node, Object seed, BinaryFunction fn) {
      // interpret picks the two-child or three-child lambda; children come as Suppliers forced in
      // order, so with fn as addition, seed 0 and children 1, 2, 3 the result is ((0+1)+2)+3 = 6.
      return node.interpret((TernaryFunction & Serializable & Holder) (v, a, b) -> fn.apply(fn.apply(seed, ((Supplier) a).apply()), ((Supplier) b).apply()),
            (QuadFunction & Serializable & Holder) (v, a, b, c) -> fn.apply(fn.apply(fn.apply(seed, ((Supplier) a).apply()), ((Supplier) b).apply()), ((Supplier) c).apply()));
   }
}
