package app.flow2;

import app.core.Function;

/**
 * What flattenLazy gives beyond itself.
 */
public interface Converter {
   Object wrapLazy(Object fa, Function f);

   Object flattenLazy(Object fa, Function f);

   // runs f for its effect and keeps the value
   default Object mapDeferredValue(Object fa, Function f) {
      return flattenLazy(fa, a -> wrapLazy(f.apply(a), b -> a));
   }

   default Function liftFunction(Function f) {
      return fa -> wrapLazy(fa, f);
   }

   default Object chainTree(Object first, Object second) {
      return flattenLazy(first, a -> second);
   }
}
