package app.combinator;

import app.core.Supplier;
import app.delegate.Collected;
import app.delegate.EmptyCollected;
import app.flow2.Identity;
import app.flow2.Interp;
import app.flow2.InterpBinding;

/**
 * Interp over Collected, where EmptyCollected.INSTANCE acts as the empty base.
 */
public final class UnitEvaluator implements Interp {

    @Override public final Object empty() { return EmptyCollected.INSTANCE; }
    /**
     * Forces other, which must yield a Collected, and places all elements of value in front of it.
     */
    @Override public final Object applyLazily(Object value, Supplier other) { Collected front = (Collected) value; return ((Collected) other.apply()).prependAll(front); }

    public UnitEvaluator() {
        // companion objects tied to this instance
        new Identity(this);
        new InterpBinding(this);
    }

}
