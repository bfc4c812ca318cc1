/*
 * Equality over Collected values. Two values are equal when sameResult accepts them with the
 * stored delegate as the element Equality, and totality also comes from the delegate.
 */
package app.combinator;

import app.flow2.Equality;
import app.flow2.EqualityHolder;
import app.delegate.Collected;

public final class WrappedView implements ResultEquality {

    private final Equality delegate;

    @Override public final boolean isTotal() { return ResultEquality.super.isTotal(); }
    @Override public final boolean sameResult(Collected a, Collected b) { return ResultEquality.super.sameResult(a, b); }
    @Override public final Equality inner() { return delegate; }

    /**
     * Both arguments must be Collected, or the casts throw ClassCastException before any
     * comparison.
     */
    @Override public final boolean areEqual(Object first, Object second) { return sameResult((Collected) first, (Collected) second); }

    public WrappedView(Equality delegate) {
        // delegate is set before EqualityHolder receives this, because inner() returns it.
        this.delegate = delegate;
        new EqualityHolder(this);
    }

}
