/*
 * Each get reads the cache site, casts what it holds to ValueFunction, and applies that to the
 * provider's context, so the site must hold a ValueFunction when read.
 */
package app.fetch;

import app.cache.CacheSiteValue;
import app.json.Encoder;

public final class BoundValueSupplier implements ValueSupplier {
    private final CacheSiteValue function;
    private final ContextProvider provider;

    @Override
    public final Encoder get() {
        return ((ValueFunction) function.get()).apply(provider.getContext());
    }

    public BoundValueSupplier(
            CacheSiteValue function,
            ContextProvider provider
    ) {
        this.function = function;
        this.provider = provider;
    }
}
