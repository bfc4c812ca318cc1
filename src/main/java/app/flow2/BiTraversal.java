/*
 * Traverses both sides of a value, one function per side, inside an Effect; traverseBoth only
 * delegates to traverseBothWith.
 */
package app.flow2;

import app.core.Func1;

public interface BiTraversal {
   Object traverseBothWith(Object xs, Func1 left, Func1 right, Effect effect);

   default Object traverseBoth(Object xs, Func1 left, Func1 right, Effect effect) {
      return traverseBothWith(xs, left, right, effect);
   }
}
