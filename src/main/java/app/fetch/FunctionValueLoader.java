package app.fetch;

import app.cache.CacheKey;
import app.core.BinaryFunction;
import app.json.Reader;

/**
 * Adapts a two-argument function to ValueLoader. A result that is not a Reader fails at the cast
 * in loadValue.
 */
public final class FunctionValueLoader implements ValueLoader {
    private final BinaryFunction function;

    @Override
    public final Reader loadValue(
            Context context,
            CacheKey key
    ) {
        return (Reader) function.apply(context, key);
    }

    public FunctionValueLoader(
            BinaryFunction function
    ) {
        this.function = function;
    }
}
