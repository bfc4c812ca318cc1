/*
 * Folds the one to four elements of a digit from the left into a seed, picking the case by the
 * digit's record type.
 */
package app.flow2;

import app.core.BinaryFunction;
import app.core.Folder;
import app.core.MatchError;

/**
 * Left fold over the elements of one digit.
 */
public final class DigitFolder implements Folder {
   @Override
   public final Object fold(Object digit, Object seed, BinaryFunction fn) {
      if (digit instanceof Value v) {
         return fn.apply(seed, v.value());
      } else if (digit instanceof Pair p) {
         // For a Pair of a and b, this gives fn(fn(seed, a), b).
         return fn.apply(fn.apply(seed, p.first()), p.second());
      } else if (digit instanceof Triple t) {
         return fn.apply(fn.apply(fn.apply(seed, t.first()), t.second()), t.third());
      } else if (digit instanceof Quad q) {
         return fn.apply(fn.apply(fn.apply(fn.apply(seed, q.first()), q.second()), q.third()), q.fourth());
      }
      // Any other digit type ends in a MatchError.
      throw new MatchError(digit);
   }
}
