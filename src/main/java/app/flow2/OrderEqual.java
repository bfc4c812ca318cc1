/*
 * The one "equal" Ordering, stored in INSTANCE when the class initializes.
 */
package app.flow2;

public final class OrderEqual implements Ordering {
   public static OrderEqual INSTANCE;

   static {
      new OrderEqual();
   }

   private OrderEqual() {
      INSTANCE = this;
   }
}
