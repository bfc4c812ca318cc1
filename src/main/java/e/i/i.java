package e.i;

/**
 * A partial function: A_ tells whether a value is handled, a_ applies it or hands the value to the
 * fallback.
 */
public abstract class i implements app.core.D {
    public abstract boolean A_(Object x);

    public abstract Object a_(Object x, e.Function1 fallback);

    @Override
    public Object apply(Object x) {
        return a_(x, (v) -> { throw new e.MatchError(v); });
    }
}
