/*
 * Composes two applicatives into one that works on values of this effect holding values of other.
 * The anonymous result nests each operation: outer's pure, map or map2Lazy wraps the matching call
 * of other. Composing the result again treats the composite as the outer side.
 */
package app.flow2;

import app.combinator.Applicative;
import app.core.Function;
import app.core.Supplier;

/**
 * An applicative that composes with another: the result works on this effect holding other's.
 */
public interface Composable extends Applicative {
   default Composable compose(Applicative other) {
      final Applicative outer = this;
      return new Composable() {
         @Override
         public Object pure(Supplier value) {
            // other's pure value is built lazily inside outer's pure.
            return outer.pure(() -> other.pure(value));
         }

         @Override
         public Object map(Object fga, Function f) {
            return outer.map(fga, ga -> other.map(ga, f));
         }

         @Override
         public Object ap(Supplier value, Supplier function) {
            // map2Lazy joins outer's value and function effects, then other.ap joins the inner
            // ones, each passed as a supplier of a value already known.
            return outer.map2Lazy(value, function, (ga, gf) -> other.ap(() -> ga, () -> gf));
         }

         @Override
         public Applicative composeWith(Applicative next) {
            // The unqualified call resolves to this composite's own compose, so the composite
            // becomes the outer side and next the inner.
            return compose(next);
         }
      };
   }
}
