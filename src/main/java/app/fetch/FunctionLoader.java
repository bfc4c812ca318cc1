/*
 * Adapts a two-argument function to Loader: load passes context and key through and casts the
 * result to Decoded, failing on anything else.
 */
package app.fetch;

import app.cache.CacheKey;
import app.core.BinaryFunction;
import app.json.Decoded;

public final class FunctionLoader implements Loader {
    private final BinaryFunction function;

    @Override
    public final Decoded load(
            Context context,
            CacheKey key
    ) {
        return (Decoded) function.apply(context, key);
    }

    public FunctionLoader(
            BinaryFunction function
    ) {
        this.function = function;
    }
}
