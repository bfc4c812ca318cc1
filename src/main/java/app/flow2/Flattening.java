package app.flow2;

import app.core.Function;

/**
 * What flatMap gives beyond itself.
 */
public interface Flattening {
   Object map(Object fa, Function f);

   Object flatMap(Object fa, Function f);

   // runs f for its effect and keeps the value
   default Object flatTap(Object fa, Function f) {
      return flatMap(fa, a -> map(f.apply(a), b -> a));
   }

   default Function lift(Function f) {
      return fa -> map(fa, f);
   }

   default Object productRight(Object first, Object second) {
      return flatMap(first, a -> second);
   }
}
