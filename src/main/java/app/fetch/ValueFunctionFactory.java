package app.fetch;

import app.cache.CacheKey;
import app.cache.CacheSiteValue;
import app.cache.Codec;
import taldavo.a.FieldList;

public final class ValueFunctionFactory {
    public static ValueFunctionFactory instance;

    public final ValueFunction create(
            Codec codec,
            FieldList cacheKey,
            CacheSiteValue loader
    ) {
        // Runs the other way from the result variant: mapOutput decodes input with codec before the
        // loaded reader reads it.
        return new LambdaValueFunction((context -> ((ValueLoader) loader.get()).loadValue((Context) context, (CacheKey) cacheKey.list()).mapOutput(o1 -> codec.decode(o1))));
    }

    private ValueFunctionFactory() {
        instance = this;
    }

    static {
        new ValueFunctionFactory();
    }
}
