/*
 * A partial mapping over (name, set) pairs that is defined when the set holds at most one element.
 * It turns the pair into (name, that element), or into (name, a RefType null constant) when the
 * set is empty.
 */
package app.align;

import app.core.Function;
import app.core.Holder;
import app.core.Pair;
import app.compiler.ir.NullConst;
import app.compiler.ir.RefType;
import app.runtime.PartialMapping;
import app.view.array.MutableSet;

public final class SingletonFilter extends PartialMapping implements Holder {
  @Override
  public final boolean isDefinedAt(Object entry) {
    Pair pair = (Pair) entry;
    boolean result = false;

    if (pair != null) {
      MutableSet refs = (MutableSet) pair.second();

      result = refs.size() <= 1;
    }

    return result;
  }

  @Override
  public final Object applyOrElse(Object entry, Function fallback) {
    Pair pair = (Pair) entry;

    if (pair != null) {
      String name = (String) pair.first();
      MutableSet refs = (MutableSet) pair.second();

      if (refs.size() <= 1) {
        return refs.isEmpty()
            ? new Pair(name, new NullConst(RefType.INSTANCE))
            : new Pair(name, refs.head());
      }
    }

    // Null pairs and sets of two or more elements go to the fallback.
    return fallback.apply(pair);
  }
}
