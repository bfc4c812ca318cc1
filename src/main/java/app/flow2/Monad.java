package app.flow2;

import app.combinator.Node;
import app.core.BiFunction;
import app.core.Function;
import app.core.Supplier;

/**
 * The applicative side of the Collected and Supplier instances.
 */
public interface Monad {
   Object toCollection(Supplier value);

   Object wrapLazy(Object fa, Function f);

   // the value thunk first, the function thunk second
   Object pairLazy(Supplier value, Supplier function);

   default Object defer(Supplier fa) {
      return fa.apply();
   }

   // second is reached only through pairLazy, after first
   default Object mapLazy(Supplier first, Supplier second, BiFunction combine) {
      return pairLazy(second, () -> wrapLazy(first.apply(), a -> (Function) b -> combine.apply(a, b)));
   }

   default Object bindWith(Object fa, Function f, Handler handler) {
      return handler.bindLazy(fa, f, this);
   }

   default Monad lift(Monad other) {
      return Node.compose(this, other);
   }
}
