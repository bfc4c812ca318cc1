/*
 * A non-empty chain cell: one head element and the rest of the chain as its tail.
 */
package app.flow2;

public final class Cons extends Chain {
   private final Object head;
   private final Chain tail;

   public final Object getHead() {
      return this.head;
   }

   public final Chain getTail() {
      return this.tail;
   }

   /**
    * Chain.prepend calls this with the receiver as the tail.
    */
   public Cons(Object head, Chain tail) {
      this.head = head;
      this.tail = tail;
   }
}
