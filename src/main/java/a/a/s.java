package a.a;

import app.cache.CacheSiteValue;
import app.fetch.ContextProvider;

/**
 * p.a for a codec handed over in a site.
 */
public final class s {

    private s() {}

    public static r a(CacheSiteValue codec, ContextProvider context) {
        return p.a((app.fetch.CodecFunctions) codec.get(), context);
    }

}
