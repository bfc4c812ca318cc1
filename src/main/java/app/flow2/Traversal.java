/*
 * Implementations supply traverseWith alone; traverse just forwards its three arguments to it.
 */
package app.flow2;

import app.core.Func1;

public interface Traversal {
   Object traverseWith(Object xs, Func1 f, Effect effect);

   default Object traverse(Object xs, Func1 f, Effect effect) {
      return traverseWith(xs, f, effect);
   }
}
