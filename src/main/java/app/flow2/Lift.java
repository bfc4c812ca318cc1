package app.flow2;

/**
 * Hands out taggers. Tagging leaves the value unchanged, so one tagger serves every tag.
 */
public final class Lift implements Lifted {
   public static Lift INSTANCE;

   static {
      new Lift();
   }

   public Lifted create() {
      return this;
   }

   private Lift() {
      INSTANCE = this;
   }
}
