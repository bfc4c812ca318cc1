/*
 * Folds both parts of a pair, either lazily from the right with a seed or by mapping each part
 * into a Combinable.
 */
package app.flow2;

import app.core.Func0;
import app.core.Func1;
import app.core.Func2;

public interface BifoldOps {
   Object lazyBifoldRight(Object pair, Func0 zero, Func2 left, Func2 right);

   Object bifoldMap(Object pair, Func1 left, Func1 right, Combinable combinable);
}
