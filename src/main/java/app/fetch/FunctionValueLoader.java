package app.fetch;

import app.cache.CacheKey;
import app.core.BinaryFunction;
import app.json.Encoder;

/**
 * Adapts a two-argument function to ValueLoader. A result that is not an Encoder fails at the cast
 * in loadValue.
 */
public final class FunctionValueLoader implements ValueLoader {
    private final BinaryFunction function;

    @Override
    public final Encoder loadValue(
            Context context,
            CacheKey key
    ) {
        return (Encoder) function.apply(context, key);
    }

    public FunctionValueLoader(
            BinaryFunction function
    ) {
        this.function = function;
    }
}
