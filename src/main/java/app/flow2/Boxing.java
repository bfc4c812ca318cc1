package app.flow2;

/**
 * Boxes primitive results; Java's boxing conversion does the work.
 */
public final class Boxing {
   public static Boxing INSTANCE;

   static {
      new Boxing();
   }

   private Boxing() {
      INSTANCE = this;
   }

   public Boxing boxer() {
      return this;
   }

   public Object box(Object value) {
      return value;
   }
}
