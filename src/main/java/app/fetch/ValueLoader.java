package app.fetch;

import app.cache.CacheKey;
import app.json.Encoder;

/**
 * Produces an encoder for one cache key within a given context.
 */
public interface ValueLoader {
    Encoder loadValue(
            Context context,
            CacheKey key
    );
}
