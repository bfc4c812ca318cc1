/*
 * Builds pair equalities through PairMatcher; init ignores its argument and constructs three
 * helper objects it discards.
 */
package app.combinator;

import app.flow2.Equality;

/**
 * Creates pair equalities.
 */
public interface PairFactory {
    default Equality combine(Equality a, Equality b) {
        return new PairMatcher(a, b);
    }

    static void init(PairFactory factory) {
        new PointMapper();
        new ServiceHolder();
        new CompositeOps();
    }
}
