package app.fetch;

import app.cache.CacheKey;
import app.cache.CacheSiteValue;
import app.cache.Codec;
import taldavo.a.FieldList;

public final class ValueFunctionFactory {
    public static ValueFunctionFactory instance;

    public final ValueFunction create(
            Codec codec,
            FieldList defaults,
            CacheSiteValue loader
    ) {
        // Runs the other way from the result variant: mapOutput decodes input with codec before the
        // loaded reader reads it.
        return new LambdaValueFunction((context -> ((ValueLoader) loader.get()).loadValue((Context) context, (CacheKey) defaults.list()).mapOutput(record -> codec.decode(record))));
    }

    private ValueFunctionFactory() {
        instance = this;
    }

    static {
        new ValueFunctionFactory();
    }
}
