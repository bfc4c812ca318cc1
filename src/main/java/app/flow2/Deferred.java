package app.flow2;

import app.core.Func0;
import app.core.Supplier;

/**
 * Combines a value with one that is computed only if needed, and has an empty value.
 */
public interface Deferred {
   Object apply(Object value, Supplier other);

   default Object combine(Object value, Func0 other) {
      return apply(value, other);
   }

   Object emptyValue();
}
