/*
 * Combines two deferred Strands applicatively. The function at the head of the second is applied
 * to the value at the head of the first. The later elements of both are then paired through
 * inner(), and each pair recurses back into this apply. The result is built as a Bound with a
 * fresh Collector and run on the current Runner.
 */
package app.flow2;

import app.core.BiFunction;
import app.core.Function;
import app.core.Holder;
import app.core.Supplier;

import java.io.Serializable;

public interface Applicative extends Bindable, Applicable {
   Applicable inner();

   @Override
   default Object apply(Supplier first, Supplier second) {
      Runner runner = Runtimes.INSTANCE.current();
      Function fn = (Function)((Strand)Unwrapper.unwrap(second.apply())).value();
      Object applied = fn.apply(((Strand)Unwrapper.unwrap(first.apply())).value());
      // first and second are evaluated again here and inside the step; the values unwrapped above
      // are not reused.
      Thunk thunk = ((Strand)Unwrapper.unwrap(first.apply())).step().then((Function & Serializable & Holder)(item) -> {
         Strand secondChain = (Strand)Unwrapper.unwrap(second.apply());
         return secondChain.step().flatMap((Function & Serializable & Holder)(next) -> this.inner().apply((Supplier & Serializable & Holder)() -> {
                  return Runner.wrap(item);
               }, (Supplier & Serializable & Holder)() -> {
                  return Runner.wrap(next);
               }, (BiFunction & Serializable & Holder)(left, right) -> {
                  Object combined = this.apply((Supplier & Serializable & Holder)() -> left, (Supplier & Serializable & Holder)() -> right);
                  return (Strand)Unwrapper.unwrap(combined);
               }));
      });
      return runner.run(EffectCompanion.create(applied, thunk, new Collector()));
   }
}
