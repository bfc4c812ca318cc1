package app.combinator;

import app.core.Supplier;
import app.flow2.Descriptor;
import app.flow2.Interp;

/**
 * The monoid a descriptor describes, as an Interp of its own.
 */
public final class ViewAdapter implements Interp {
    private final Descriptor step;

    public ViewAdapter(Descriptor step) {
        this.step = step;
    }

    @Override
    public Object identity() {
        return step.identity();
    }

    @Override
    public Object combine(Object value, Supplier other) {
        return step.combine(value, other);
    }
}
