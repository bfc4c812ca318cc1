package app.core;

/**
 * A function defined only where A_ holds.
 */
public interface D extends e.Function1 {

    boolean A_(Object x);

    default D a(e.Function1 after) {
        D self = this;
        return new D() {
            @Override
            public boolean A_(Object x) { return self.A_(x); }

            @Override
            public Object apply(Object x) { return after.apply(self.apply(x)); }
        };
    }

    default e.Function1 aB_() {
        return x -> A_(x) ? new e.Some(apply(x)) : e.None.INSTANCE;
    }

    default Object a_(Object x, e.Function1 fallback) {
        return A_(x) ? apply(x) : fallback.apply(x);
    }

    /** The result tells whether action ran. */
    default e.Function1 e_(e.Function1 action) {
        return x -> {
            if (!A_(x)) return false;
            action.apply(apply(x));
            return true;
        };
    }

}
