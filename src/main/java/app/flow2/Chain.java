package app.flow2;

import app.core.BinaryFunction;
import app.core.Holder;
import org.runtime.internal.Checks;

import java.io.Serializable;
import java.util.Objects;

/**
 * Immutable list: Nil or a Cons of a head and a tail. Equal when the elements are equal in order.
 */
public abstract class Chain {
   // Prepending each element of a left fold to the seed reverses them in front of it.
   private static final BinaryFunction PUSH = (BinaryFunction & Serializable & Holder) (chain, x) -> ((Chain) chain).prepend(x);

   public final Chain prepend(Object head) {
      return new Cons(head, this);
   }

   /**
    * Puts the elements of front before this chain's: front's elements, then this one's.
    */
   public final Chain prependAll(Chain front) {
      return (Chain) front.reverse().foldWith(this, PUSH);
   }

   public final Object foldWith(Object seed, BinaryFunction fn) {
      Object result = seed;
      for (Chain chain = this; chain instanceof Cons cons; chain = cons.getTail()) {
         result = fn.apply(result, cons.getHead());
      }
      return result;
   }

   /**
    * The same elements in reverse order.
    */
   public final Chain reverse() {
      return (Chain) this.foldWith(ChainFactory.INSTANCE.nil(), PUSH);
   }

   @Override
   public final boolean equals(Object other) {
      Chain left = this;
      Object right = other;
      while (left instanceof Cons l && right instanceof Cons r) {
         if (!Checks.areEqual(l.getHead(), r.getHead())) {
            return false;
         }
         left = l.getTail();
         right = r.getTail();
      }
      return left instanceof Nil && right instanceof Nil;
   }

   @Override
   public final int hashCode() {
      return (Integer) this.foldWith(1, (BinaryFunction & Serializable & Holder) (hash, x) -> 31 * (Integer) hash + Objects.hashCode(x));
   }

   @Override
   public final String toString() {
      StringBuilder text = new StringBuilder("[");
      for (Chain chain = this; chain instanceof Cons cons; chain = cons.getTail()) {
         text.append(text.length() == 1 ? "" : ", ").append(cons.getHead());
      }
      return text.append("]").toString();
   }
}
