package app.fetch;

import app.cache.CacheSiteValue;

public final class ValueSupplierFactory {
    public static ValueSupplierFactory instance;

    /**
     * Static create pairs a cache site, which must hold a ValueFunction when read, with a
     * provider; the site is not read here.
     */
    public static ValueSupplier create(
            CacheSiteValue function,
            ContextProvider provider
    ) {
        return new BoundValueSupplier(function, provider);
    }

    private ValueSupplierFactory() {
        instance = this;
    }

    static {
        new ValueSupplierFactory();
    }
}
