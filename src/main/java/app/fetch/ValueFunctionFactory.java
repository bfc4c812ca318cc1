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
        // Runs the other way from the result variant: contramap decodes input with codec before the
        // loaded encoder encodes it.
        return new LambdaValueFunction((context -> ((ValueLoader) loader.get()).loadValue((Context) context, (CacheKey) defaults.list()).contramap(record -> codec.decode(record))));
    }

    private ValueFunctionFactory() {
        instance = this;
    }

    static {
        new ValueFunctionFactory();
    }
}
