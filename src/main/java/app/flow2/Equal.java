package app.flow2;

/**
 * Neither value comes before the other.
 */
public final class Equal implements Comparison {
   public static Equal INSTANCE;

   static {
      new Equal();
   }

   private Equal() {
      INSTANCE = this;
   }
}
