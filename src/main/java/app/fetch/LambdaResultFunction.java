/*
 * Wraps a one-argument function as a ResultFunction; apply passes the context through and the
 * result must be a Decoded.
 */
package app.fetch;

import app.core.Function;
import app.json.Decoded;

public final class LambdaResultFunction implements ResultFunction {
    private final Function function;

    @Override
    public final Decoded apply(
            Context context
    ) {
        return (Decoded) function.apply(context);
    }

    public LambdaResultFunction(
            Function function
    ) {
        this.function = function;
    }
}
