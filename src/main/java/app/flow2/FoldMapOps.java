/*
 * Declares a fold that maps each element with f and joins the results through a Combinable.
 */
package app.flow2;

import app.core.Func1;

public interface FoldMapOps {
   Object foldMap(Object xs, Func1 f, Combinable combinable);
}
