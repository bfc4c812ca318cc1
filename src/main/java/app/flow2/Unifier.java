package app.flow2;

import app.core.Function;

/**
 * Composition of arrows: combine(f, g) runs g, then f; identityOf lifts a function to an arrow.
 */
public interface Unifier extends BinaryOp {
   Object identityOf(Function f);

   // runs first, then second
   default Object firstOf(Object first, Object second) {
      return combine(second, first);
   }

   // the arrow followed by f
   default Object mapWith(Object arrow, Function f) {
      return combine(identityOf(f), arrow);
   }
}
