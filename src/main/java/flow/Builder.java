package flow;

import core.BiFunction;
import app.core.Holder;
import app.core.Supplier;
import app.flow2.Interp;

import java.io.Serializable;

/**
 * Singleton: the static block runs the constructor, which stores itself in INSTANCE.
 */
public final class Builder {
    public static Builder INSTANCE;

    static {
        new Builder();
    }

    /**
     * The same combination over algebra's values: the identity is lifted with suspend, and two
     * values are joined inside algebra with map2Lazy.
     */
    public static Interp lift(Algebra algebra, Interp interp) {
        return new Interp() {
            @Override
            public Object identity() {
                return algebra.suspend((core.Supplier & Serializable & Holder) interp::identity);
            }

            @Override
            public Object combine(Object value, Supplier other) {
                return algebra.map2Lazy((core.Supplier & Serializable & Holder) () -> value, (core.Supplier & Serializable & Holder) other::apply,
                        (BiFunction & Serializable & Holder) (a, b) -> interp.combine(a, (Supplier & Serializable & Holder) () -> b));
            }
        };
    }

    private Builder() {
        INSTANCE = this;
    }

    // a monoid's members, such as its empty value, are reached through the monoid itself
    public static Interp of(Interp interp) {
        return interp;
    }
}
