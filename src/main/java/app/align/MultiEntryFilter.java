/*
 * A partial mapping over (name, set) pairs that is defined only when the set holds more than one
 * element, and then yields just the name.
 */
package app.align;

import app.core.Function;
import app.core.Holder;
import app.core.Pair;
import app.runtime.PartialMapping;
import app.view.array.MutableSet;

public final class MultiEntryFilter extends PartialMapping implements Holder {
  @Override
  public final boolean isDefinedAt(Object entry) {
    Pair pair = (Pair) entry;
    boolean result = false;

    if (pair != null) {
      MutableSet refs = (MutableSet) pair.second();

      result = refs.size() > 1;
    }

    return result;
  }

  @Override
  public final Object applyOrElse(Object entry, Function fallback) {
    Pair pair = (Pair) entry;

    if (pair != null) {
      String name = (String) pair.first();
      MutableSet refs = (MutableSet) pair.second();

      if (refs.size() > 1) {
        return name;
      }
    }

    // Reached for a null pair or a set of one or fewer elements; the fallback receives the pair as
    // it is.
    return fallback.apply(pair);
  }
}
