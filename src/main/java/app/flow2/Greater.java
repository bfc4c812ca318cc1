package app.flow2;

/**
 * The first value comes after the second.
 */
public final class Greater implements Comparison {
   public static Greater INSTANCE;

   static {
      new Greater();
   }

   private Greater() {
      INSTANCE = this;
   }
}
