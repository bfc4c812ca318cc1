package a;

import app.cache.CacheSiteValue;
import app.json.Decoded;
import app.json.Encoder;
import app.json.Codec;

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
    public Codec of(Encoder encoder, CacheSiteValue codec) {
        return new ComposedCodec(cursor -> ((Decoded) codec.get()).decode(cursor),
            encoder != null ? encoder : in -> ((Encoder) codec.get()).encode(in));
    }

}
