package app.flow2;

import app.core.Function;
import app.core.Holder;
import app.core.QuadFunction;
import app.core.Supplier;
import app.core.TernaryFunction;

import java.io.Serializable;

public abstract class Lifter {
  public abstract Object interpret(TernaryFunction onPair, QuadFunction onTriple);

  /**
   * The first argument of both lambdas is never read. Only the first element is mapped at once;
   * later ones are mapped inside suppliers when append forces them.
   */
  public final Object foldMap(Function fn, Zipper zipper) {
    // Three elements are appended left to right: (b + c) + d.
    QuadFunction onTriple = (QuadFunction & Serializable & Holder)
            (a, b, c, d) -> zipper.append(zipper.append(fn.apply(((Supplier) b).apply()), (Supplier & Serializable & Holder) ()
                    -> fn.apply(((Supplier) c).apply())), (Supplier & Serializable & Holder) ()
                    -> fn.apply(((Supplier) d).apply()));
    TernaryFunction onPair = (TernaryFunction & Serializable & Holder)
            (a, b, c) -> zipper.append(fn.apply(((Supplier) b).apply()), (Supplier & Serializable & Holder) ()
                    -> fn.apply(((Supplier) c).apply()));
    return interpret(onPair, onTriple);
  }

  /**
   * The same element mapping as foldMap, but the results are handed to Expressions together
   * with env.
   */
  public final Lifter map(Function fn, Env env) {
    TernaryFunction onPair = (TernaryFunction & Serializable & Holder)
            (a, b, c) -> Expressions.INSTANCE
                    .pairNode(fn.apply(((Supplier) b).apply()), fn.apply(((Supplier) c).apply()), env);

    QuadFunction onTriple = (QuadFunction & Serializable & Holder)
            (a, b, c, d) -> Expressions.INSTANCE
                    .tripleNode(fn.apply(((Supplier) b).apply()), fn.apply(((Supplier) c).apply()),
                            fn.apply(((Supplier) d).apply()), env);

    // This cast requires interpret to return a Lifter when given these two lambdas.
    return (Lifter) interpret(onPair, onTriple);
  }

  public Lifter(Env capture) {
  }
}
