package app.align;

import app.core.Function;
import app.core.Holder;
import app.core.Pair;
import app.runtime.PartialMapping;
import app.view.array.MutableSet;

/**
 * Takes the names SingletonFilter rejects, those with more than one implementation. It keeps only
 * the name, which later gets a dispatch row.
 */
public final class MultiEntryFilter extends PartialMapping implements Holder {
  @Override
  public final boolean isDefinedAt(Object entry) {
    Pair xv = (Pair) entry;
    boolean result = false;

    if (xv != null) {
      MutableSet s = (MutableSet) xv.second();

      result = s.size() > 1;
    }

    return result;
  }

  @Override
  public final Object applyOrElse(Object entry, Function fallback) {
    Pair xv = (Pair) entry;

    if (xv != null) {
      String n = (String) xv.first();
      MutableSet s = (MutableSet) xv.second();

      if (s.size() > 1) {
        return n;
      }
    }

    return fallback.apply(xv);
  }
}
