package app.flow2;

import app.core.Function;

public interface Bindable extends Combiner {
   Combiner outer();

   @Override
   default Object apply(Object value, Function fn) {
      Runner runner = Runtimes.INSTANCE.current();
      // value must unwrap to a Strand. fn is applied with outer() as the combiner, then run on the
      // current runner.
      return runner.run(((Strand)Unwrapper.unwrap(value)).apply(fn, this.outer()));
   }
}
