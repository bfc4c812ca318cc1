/*
 * The one "less" Ordering, stored in INSTANCE when the class initializes.
 */
package app.flow2;

public final class OrderLess implements Ordering {
   public static OrderLess INSTANCE;

   static {
      new OrderLess();
   }

   private OrderLess() {
      INSTANCE = this;
   }
}
