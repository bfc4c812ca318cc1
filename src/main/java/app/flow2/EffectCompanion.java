package app.flow2;

/**
 * Singleton: the static block runs the constructor, which stores itself in INSTANCE.
 */
public final class EffectCompanion extends Node {
   public static EffectCompanion INSTANCE;

   static {
      new EffectCompanion();
   }

   /**
    * Always builds a new Bound, returned as a Strand.
    */
   public static Strand create(Object value, Thunk step, Combiner combiner) {
      return new Bound(value, step, combiner);
   }

   private EffectCompanion() {
      INSTANCE = this;
   }
}
