package a;

import app.cache.CacheSiteValue;
import app.json.Decoded;
import app.json.Reader;
import app.json.y;

/**
 * Codecs of values whose codec is built elsewhere, such as a record nested in another.
 */
public final class DeferredCodecs {

    public static DeferredCodecs instance;

    private DeferredCodecs() { instance = this; }

    static {
        new DeferredCodecs();
    }

    /**
     * Decodes with the codec in the site, read when first used; encodes with encoder, or with
     * that codec too when encoder is null.
     */
    public y of(Reader encoder, CacheSiteValue codec) {
        return new ComposedCodec(cursor -> ((Decoded) codec.get()).decode(cursor),
            encoder != null ? encoder : in -> ((Reader) codec.get()).read(in));
    }

}
