package app.core;

/**
 * A function defined only where isDefinedAt holds.
 */
public interface D extends e.n {

    boolean isDefinedAt(Object x);

    default D andThenPartial(e.n after) {
        D self = this;
        return new D() {
            @Override
            public boolean isDefinedAt(Object x) { return self.isDefinedAt(x); }

            @Override
            public Object apply(Object x) { return after.apply(self.apply(x)); }
        };
    }

    default e.n lift() {
        return x -> isDefinedAt(x) ? new e.av(apply(x)) : e.y.a;
    }

    default Object applyOrElse(Object x, e.n fallback) {
        return isDefinedAt(x) ? apply(x) : fallback.apply(x);
    }

    /** The result tells whether action ran. */
    default e.n runWith(e.n action) {
        return x -> {
            if (!isDefinedAt(x)) return false;
            action.apply(apply(x));
            return true;
        };
    }

}
