package app.flow2;

import app.core.BinaryFunction;
import app.core.Function;
import app.core.Holder;
import app.core.Supplier;

import java.io.Serializable;

/**
 * Traverses a Cell of a first element and the chain after it. It needs no neutral value, so the
 * effect only has to map and join.
 */
public final class FlowBinding {
   private final ChainFactory chains;

   /**
    * One loop, first element to last, so the stack stays flat at any length. Each element's effect
    * is joined to the results so far and is reached only when the token joins them, so an effect
    * that stops stops the calls to fn. The results gather reversed and are turned back at the end.
    */
   public final Object run(Cell cell, Function fn, Token token) {
      Object first = cell.first();
      Object reversed = token.merge(fn.apply(first), (Function & Serializable & Holder) a -> this.chains.nil().prepend(a));
      for (Chain chain = (Chain) cell.second(); chain instanceof Cons cons; chain = cons.getTail()) {
         Object sofar = reversed;
         reversed = token.merge((Supplier & Serializable & Holder) () -> sofar,
               (Supplier & Serializable & Holder) () -> fn.apply(cons.getHead()),
               (BinaryFunction & Serializable & Holder) (rest, a) -> ((Chain) rest).prepend(a));
      }
      return token.merge(reversed, (Function & Serializable & Holder) rest -> {
         Cons cons = (Cons) ((Chain) rest).reverse();
         return new Cell(cons.getHead(), cons.getTail());
      });
   }

   public FlowBinding(ChainFactory chains) {
      this.chains = chains;
   }
}
