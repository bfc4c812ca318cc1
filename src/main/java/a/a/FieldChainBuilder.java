package a.a;

import app.cache.CacheSiteValue;
import app.fetch.LoaderCache;
import app.fetch.ValueLoaderCache;

/**
 * Builds the field chains of records, both ways at once.
 */
public final class FieldChainBuilder {

    public static FieldChainBuilder instance;

    private FieldChainBuilder() { instance = this; }

    static {
        new FieldChainBuilder();
    }

    // The field named by name, with the codec in codec, in front of the fields of tail.
    public FieldLoaders field(CacheSiteValue name, CacheSiteValue codec, FieldChain tail) {
        return new FieldLoaders(LoaderCache.instance.create(name, codec, tail.decoder()),
            ValueLoaderCache.instance.create(name, codec, tail.encoder()));
    }

    // No fields.
    public FieldLoaders empty() {
        return new FieldLoaders(LoaderCache.instance.getLoader(), ValueLoaderCache.instance.getLoader());
    }

}
