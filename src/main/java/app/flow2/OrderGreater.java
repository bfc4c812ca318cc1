/*
 * The one "greater" Ordering, stored in INSTANCE when the class initializes.
 */
package app.flow2;

public final class OrderGreater implements Ordering {
   public static OrderGreater INSTANCE;

   static {
      new OrderGreater();
   }

   private OrderGreater() {
      INSTANCE = this;
   }
}
