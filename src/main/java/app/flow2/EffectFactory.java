package app.flow2;

public final class EffectFactory {
   public static EffectFactory INSTANCE;
   private final Scope scope = new Scope() {
   };

   static {
      new EffectFactory();
   }

   private EffectFactory() {
      INSTANCE = this;
   }

   // Effects run directly, so the scope carries nothing
   public Scope defaultScope() {
      return scope;
   }
}
