/*
 * Immutable Strand holding a head value, a deferred step and the Combiner that extends that step.
 */
package app.flow2;

import app.core.Function;

public final class Bound extends Strand {
   private final Object value;
   private final Thunk step;
   private final Combiner combiner;

   @Override
   public final Object value() {
      return this.value;
   }

   @Override
   public final Thunk step() {
      return this.step;
   }

   @Override
   public final Strand rebind(Function valueFn, Function stepFn, Combiner functor) {
      // valueFn runs now. stepFn is lifted through functor and merged into the step by this
      // Bound's combiner, which the result keeps.
      Object mapped = valueFn.apply(this.value);
      return EffectCompanion.create(mapped, (Thunk)this.combiner.apply(this.step, functor.apply(stepFn)), this.combiner);
   }

   public Bound(Object value, Thunk step, Combiner combiner) {
      this.value = value;
      this.step = step;
      this.combiner = combiner;
   }
}
