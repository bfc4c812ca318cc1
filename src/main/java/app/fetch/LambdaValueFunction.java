package app.fetch;

import app.core.Function;
import app.json.Reader;

public final class LambdaValueFunction implements ValueFunction {
    private final Function function;

    @Override
    public final Reader apply(
            Context context
    ) {
        // The wrapped function must return a Reader, or the cast fails.
        return (Reader) function.apply(context);
    }

    public LambdaValueFunction(
            Function function
    ) {
        this.function = function;
    }
}
