package app.flow2;

import app.core.BiFunction;
import app.core.Function;
import app.core.Supplier;
import app.delegate.Collected;
import app.delegate.EmptyCollected;

/**
 * Right folds of the Collected and Supplier instances, and what is built on them.
 */
public interface Boxer {
   Object combineLazy(Object fa, Supplier seed, BiFunction f);

   Object bindLazy(Object fa, Function f, Monad inner);

   Object flattenLazy(Object fa, Function f);

   // f's effects hold values of this instance, which are flattened after the traversal
   default Object mapTree(Object fa, Function f, Monad inner) {
      return inner.wrapLazy(bindLazy(fa, f, inner), ffb -> flattenLazy(ffb, x -> x));
   }

   // f of the first element, or the fallback when there is none; the fold may force its seed, so
   // the seed is the fallback itself, called only once the fold has picked it
   default Object applyDeferred(Object fa, Supplier fallback, Function f) {
      return ((Supplier) combineLazy(fa, () -> fallback, (a, rest) -> (Supplier) () -> f.apply(a))).apply();
   }

   default Collected asCollection(Object fa) {
      return (Collected) combineLazy(fa, () -> EmptyCollected.INSTANCE, (a, rest) -> ((Collected) ((Supplier) rest).apply()).prepend(a));
   }
}
