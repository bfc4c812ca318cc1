package app.fetch;

import app.cache.CacheKey;
import app.cache.CacheSiteValue;
import app.cache.Codec;
import taldavo.a.FieldList;

public final class ResultFunctionFactory {
    public static ResultFunctionFactory instance;

    public final ResultFunction create(
            Codec codec,
            FieldList defaults,
            CacheSiteValue loader
    ) {
        // Loads with the key from defaults, then encodes each resulting key with codec. The loader
        // site is read on each call.
        return new LambdaResultFunction((context -> ((Loader) loader.get()).load((Context) context, (CacheKey) defaults.list()).map((Object values) -> codec.encode((CacheKey) values))));
    }

    private ResultFunctionFactory() {
        instance = this;
    }

    static {
        new ResultFunctionFactory();
    }
}
