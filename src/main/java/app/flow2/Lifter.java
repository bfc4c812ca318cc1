package app.flow2;

import app.core.Function;
import app.core.Holder;
import app.core.QuadFunction;
import app.core.Supplier;
import app.core.TernaryFunction;

import java.io.Serializable;

public abstract class Lifter {
  public abstract Object applyPair(TernaryFunction ifValue, QuadFunction ifLazy);

  /**
   * The first argument of both lambdas is never read. Only the first element is mapped at once;
   * later ones are mapped inside suppliers when append forces them.
   */
  public final Object combineWith(Function via, Zipper with) {
    QuadFunction ll;
    TernaryFunction vv;
    // Four elements are appended left to right: (b + c) + d.
    ll = (QuadFunction & Serializable & Holder)
            (a, b, c, d) -> with.append(with.append(via.apply(((Supplier) b).apply()), (Supplier & Serializable & Holder) ()
                    -> via.apply(((Supplier) c).apply())), (Supplier & Serializable & Holder) ()
                    -> via.apply(((Supplier) d).apply()));
    vv = (TernaryFunction & Serializable & Holder)
            (a, b, c) -> with.append(via.apply(((Supplier) b).apply()), (Supplier & Serializable & Holder) ()
                    -> via.apply(((Supplier) c).apply()));
    return applyPair(vv, ll);
  }

  /**
   * The same element mapping as combineWith, but the results are handed to Expressions together
   * with with.
   */
  public final Lifter combineFlat(Function via, Env with) {
    TernaryFunction vv;
    QuadFunction ll;
    vv = (TernaryFunction & Serializable & Holder)
            (a, b, c) -> Expressions.INSTANCE
                    .applyPair(via.apply(((Supplier) b).apply()), via.apply(((Supplier) c).apply()), with);

    ll = (QuadFunction & Serializable & Holder)
            (a, b, c, d) -> Expressions.INSTANCE
                    .applyTriple(via.apply(((Supplier) b).apply()), via.apply(((Supplier) c).apply()),
                            via.apply(((Supplier) d).apply()), with);

    // This cast requires applyPair to return a Lifter when given these two lambdas.
    return (Lifter) applyPair(vv, ll);
  }

  public Lifter(Env capture) {
  }
}
