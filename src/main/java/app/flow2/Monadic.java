/*
 * bind forces the supplier now for the head value and defers the rest. The tail thunk rebinds the
 * same supplier through source(), which recurses into this bind only when the tail is run.
 */
package app.flow2;

import app.core.Holder;
import app.core.Supplier;

import java.io.Serializable;

public interface Monadic extends Applicative, Algebra {
   Algebra source();

   @Override
   default Object bind(Supplier supplier) {
      Runner runner = Runtimes.INSTANCE.current();
      Object value = supplier.apply();
      Supplier next = (Supplier & Serializable & Holder)() -> this.source().bind((Supplier & Serializable & Holder)() -> (Strand)Unwrapper.unwrap(this.bind(supplier)));
      Thunk thunk = Thunks.INSTANCE.toThunk(next);
      return runner.run(EffectCompanion.create(value, thunk, new Collector()));
   }
}
