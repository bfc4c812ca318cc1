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

   public final Object run(Cell cell, Function fn, Token token) {
      Object first = cell.first();
      if (cell.second() instanceof Cons cons) {
         return token.merge((Supplier & Serializable & Holder) () -> fn.apply(first),
               (Supplier & Serializable & Holder) () -> this.run(new Cell(cons.getHead(), cons.getTail()), fn, token),
               (BinaryFunction & Serializable & Holder) (a, rest) -> new Cell(a, ((Chain) ((Cell) rest).second()).lift(((Cell) rest).first())));
      }
      return token.merge(fn.apply(first), (Function & Serializable & Holder) a -> new Cell(a, this.chains.nil()));
   }

   public FlowBinding(ChainFactory chains) {
      this.chains = chains;
   }
}
