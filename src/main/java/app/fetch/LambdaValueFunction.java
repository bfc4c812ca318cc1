package app.fetch;

import app.core.Function;
import app.json.Encoder;

public final class LambdaValueFunction implements ValueFunction {
    private final Function function;

    @Override
    public final Encoder apply(
            Context context
    ) {
        // The wrapped function must return an Encoder, or the cast fails.
        return (Encoder) function.apply(context);
    }

    public LambdaValueFunction(
            Function function
    ) {
        this.function = function;
    }
}
