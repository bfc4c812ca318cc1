package a.a;

import app.cache.CacheSiteValue;
import app.fetch.ContextProvider;

/**
 * CodecBinder.bind for a codec handed over in a site.
 */
public final class SiteCodecBinder {

    private SiteCodecBinder() {}

    public static BoundRecordCodec bind(CacheSiteValue codec, ContextProvider context) {
        return CodecBinder.bind((app.fetch.CodecFunctions) codec.get(), context);
    }

}
