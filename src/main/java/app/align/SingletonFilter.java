package app.align;

import app.core.Function;
import app.core.Holder;
import app.core.Pair;
import app.compiler.ir.NullConst;
import app.compiler.ir.RefType;
import app.runtime.PartialMapping;
import app.view.array.MutableSet;

/**
 * Accepts names with at most one implementation. Each maps to that ref, or to a null constant when
 * there is none.
 */
public final class SingletonFilter extends PartialMapping implements Holder {
  @Override
  public final boolean isDefinedAt(Object entry) {
    Pair b = (Pair) entry;
    boolean result = false;

    if (b != null) {
      MutableSet rhs = (MutableSet) b.second();

      result = rhs.size() <= 1;
    }

    return result;
  }

  @Override
  public final Object applyOrElse(Object entry, Function fallback) {
    Pair b = (Pair) entry;

    if (b != null) {
      String id = (String) b.first();
      MutableSet rhs = (MutableSet) b.second();

      if (rhs.size() <= 1) {
        return rhs.isEmpty()
            ? new Pair(id, new NullConst(RefType.INSTANCE))
            : new Pair(id, rhs.head());
      }
    }

    // Null entries and larger sets go to the fallback.
    return fallback.apply(b);
  }
}
