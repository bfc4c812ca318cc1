package app.flow2;

import app.core.Pair;
import app.core.Supplier;

/**
 * Operations on an effect instance.
 */
public final class EffectOps {
   private final Effect effect;

   private EffectOps(Effect effect) {
      this.effect = effect;
   }

   public static EffectOps of(Effect effect) {
      return new EffectOps(effect);
   }

   // both values, computed when the effect runs the deferred work
   public Object product(Supplier first, Supplier second) {
      return effect.defer(() -> new Pair(first.apply(), second.apply()));
   }
}
