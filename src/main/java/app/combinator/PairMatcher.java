package app.combinator;

import app.core.Pair;
import app.flow2.Equality;
import app.flow2.EqualityHolder;

/**
 * PairMatcher implements KeyPairMatcher to combine two Equalities,
 * where total is defined.
 */
public final class PairMatcher implements KeyPairMatcher {
    private final Equality left;
    private final Equality right;
    private boolean total;

    public PairMatcher(Equality left, Equality right) {
        this.left = left;
        this.right = right;
        // This escapes before total is assigned, so isTotal() reads false during this call.
        new EqualityHolder(this);
        // Total only if both sides are total
        total = getLeft().isTotal() && getRight().isTotal();
    }

    @Override
    public boolean matches(final Pair a, final Pair b) {
        return KeyPairMatcher.super.matches(a, b);
    }

    @Override
    public boolean areEqual(final Object a, final Object b) {
        // Throws ClassCastException if either argument is not a Pair.
        return matches((Pair) a, (Pair) b);
    }

    @Override
    public boolean isTotal() {
        return total;
    }

    /**
     * Overrides the value computed at construction until it is set again.
     */
    @Override
    public void setTotal(boolean total) {
        this.total = total;
    }

    @Override
    public Equality getLeft() {
        return left;
    }

    @Override
    public Equality getRight() {
        return right;
    }
}
