package a;

import app.cache.CacheSiteValue;
import app.json.Decoded;
import app.json.Encoder;
import app.json.Codec;

/**
 * Codecs of values whose codec is built elsewhere, such as a record nested in another.
 */
public final class e_2 {

    public static e_2 a;

    private e_2() { a = this; }

    static {
        new e_2();
    }

    /**
     * Decodes with the codec in the site, read when first used; encodes with encoder, or with
     * that codec too when encoder is null.
     */
    public Codec a(Encoder encoder, CacheSiteValue codec) {
        return new s(cursor -> ((Decoded) codec.get()).decode(cursor),
            encoder != null ? encoder : in -> ((Encoder) codec.get()).encode(in));
    }

}
