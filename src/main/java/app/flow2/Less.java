package app.flow2;

/**
 * The first value comes before the second.
 */
public final class Less implements Comparison {
   public static Less INSTANCE;

   static {
      new Less();
   }

   private Less() {
      INSTANCE = this;
   }
}
