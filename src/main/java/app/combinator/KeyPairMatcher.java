/*
 * Pair equality built from two component equalities, with a settable totality flag left to
 * implementers.
 */
package app.combinator;

import app.core.Pair;
import app.flow2.Equality;

/**
 * Equality on pairs that compares both components.
 */
public interface KeyPairMatcher extends Equality {
    void setTotal(boolean total);

    Equality getLeft();

    Equality getRight();

    default boolean matches(final Pair a, final Pair b) {
        // && short-circuits, so getRight is not consulted when the first components already
        // differ.
        if (getLeft().areEqual(a.first(), b.first())
                && getRight().areEqual(a.second(), b.second())) {
            return true;
        }
        return false;
    }
}
