package app.flow2;

import app.core.Func0;
import app.core.Func1;

import java.util.ArrayList;
import java.util.List;

public interface FoldSupport {
   /**
    * Right fold over an Iterable. step takes an element and gives a function of the rest of the
    * fold, passed as a Func0, so a step that never calls it stops the fold there.
    */
   default Object lazyFoldRightCurried(Object xs, Func0 zero, Func1 step) {
      List items = new ArrayList();
      ((Iterable) xs).forEach(items::add);
      return foldFrom(items, 0, zero, step);
   }

   private Object foldFrom(List items, int i, Func0 zero, Func1 step) {
      if (i == items.size()) {
         return zero.apply();
      }
      return ((Func1) step.apply(items.get(i))).apply((Func0) () -> foldFrom(items, i + 1, zero, step));
   }
}
