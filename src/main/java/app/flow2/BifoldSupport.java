package app.flow2;

import app.core.Func0;
import app.core.Func1;
import app.core.Pair;

public interface BifoldSupport {
   /**
    * Right fold over a Pair: left sees the first part and right the second, then the fold
    * ends at zero. Each step gets the rest of the fold as a Func0.
    */
   default Object lazyBifoldRightCurried(Object pair, Func0 zero, Func1 left, Func1 right) {
      Pair p = (Pair) pair;
      return ((Func1) left.apply(p.first())).apply((Func0) () -> ((Func1) right.apply(p.second())).apply(zero));
   }
}
