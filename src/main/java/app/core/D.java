/*
 * A partial function over e.Function1: isDefinedAt gates apply, and the defaults build chaining,
 * an option-returning lift, a fallback call and a run-if-defined action from those two.
 */
package app.core;

/**
 * A function defined only where isDefinedAt holds.
 */
public interface D extends e.Function1 {

    boolean isDefinedAt(Object x);

    default D andThenPartial(e.Function1 after) {
        // self captures the outer D, because inside the anonymous class this refers to the new
        // object.
        D self = this;
        return new D() {
            // The chained function is defined exactly where the original is; after adds no
            // restriction.
            @Override
            public boolean isDefinedAt(Object x) { return self.isDefinedAt(x); }

            @Override
            public Object apply(Object x) { return after.apply(self.apply(x)); }
        };
    }

    default e.Function1 lift() {
        // isDefinedAt is checked first, so apply runs only for inputs in the domain; the rest give
        // e.None.INSTANCE.
        return x -> isDefinedAt(x) ? new e.Some(apply(x)) : e.None.INSTANCE;
    }

    default Object applyOrElse(Object x, e.Function1 fallback) {
        return isDefinedAt(x) ? apply(x) : fallback.apply(x);
    }

    /** The result tells whether action ran. */
    default e.Function1 runWith(e.Function1 action) {
        return x -> {
            // Undefined inputs return false without calling apply or action.
            if (!isDefinedAt(x)) return false;
            action.apply(apply(x));
            return true;
        };
    }

}
