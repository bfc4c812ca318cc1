package app.flow2;

import app.combinator.Applicative;
import app.combinator.Traversal;
import app.core.Function;

/**
 * A traversal composed with another: the outer one traverses, and each value it reaches is
 * traversed by the inner one, all in the same applicative.
 */
public final class ComposedTraversal {
   private final Traversal outer;
   private final Applicative inner;

   public ComposedTraversal(Traversal outer, Applicative inner) {
      this.outer = outer;
      this.inner = inner;
   }

   // The inner instance comes as an applicative, and only a traversal can reach into its values.
   public Object traverse(Object fa, Function f, Applicative ctx) {
      return outer.traverse(fa, ga -> ((Traversal) inner).traverse(ga, f, ctx), ctx);
   }
}
