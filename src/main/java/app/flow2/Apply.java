package app.flow2;

import app.core.Function;
import app.core.Supplier;
import app.core.runtime.Empty;

/**
 * ap and voided for an instance that can map and flatMap.
 */
public interface Apply {
   Object map(Object fa, Function f);

   Object flatMap(Object fa, Function f);

   // the function side is forced first; the value only for each function it holds
   default Object ap(Supplier value, Supplier function) {
      return flatMap(function.apply(), f -> map(value.apply(), (Function) f));
   }

   default Object voided(Object fa) {
      return map(fa, x -> Empty.INSTANCE);
   }
}
