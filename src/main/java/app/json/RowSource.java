package app.json;

import app.cache.CacheSiteValue;
import app.evidence.Evidence;
import app.fetch.Resolver;

/**
 * Singleton that only seals the Resolver defaults for resolving a reference as a Decoded or an
 * Encoder.
 */
public final class RowSource
        implements Resolver {
    public static RowSource INSTANCE;

    @Override
    public final Decoded resolveResult(Evidence ref, CacheSiteValue site) {
        return Resolver.super.resolveResult(ref, site);
    }

    @Override
    public final Encoder resolve(Evidence ref, CacheSiteValue site) {
        return Resolver.super.resolve(ref, site);
    }

    private RowSource() {
        INSTANCE = this;
    }

    static {
        new RowSource();
    }
}
