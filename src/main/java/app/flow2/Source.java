package app.flow2;

/**
 * Singleton: the static block runs the constructor, which stores itself in INSTANCE.
 */
public final class Source {
   public static Source INSTANCE;

   static {
      new Source();
   }

   /**
    * The same element-collecting env as Sources.output(); its measures are also Delegates.
    */
   public final Env get() {
      return Sources.INSTANCE.output();
   }

   private Source() {
      INSTANCE = this;
   }
}
