package e.i;

/**
 * A partial function: isDefinedAt tells whether a value is handled, applyOrElse applies it or hands
 * the value to the fallback.
 */
public abstract class AbstractPartialFunction implements app.core.D {
    public abstract boolean isDefinedAt(Object x);

    public abstract Object applyOrElse(Object x, e.Function1 fallback);

    @Override
    public Object apply(Object x) {
        return applyOrElse(x, (v) -> { throw new e.MatchError(v); });
    }
}
