/*
 * Declares a right fold whose zero value is supplied lazily as a Func0.
 */
package app.flow2;

import app.core.Func0;
import app.core.Func2;

public interface FoldOps {
   Object lazyFoldRight(Object xs, Func0 zero, Func2 step);
}
