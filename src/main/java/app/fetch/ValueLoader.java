package app.fetch;

import app.cache.CacheKey;
import app.json.Reader;

/**
 * Produces a reader for one cache key within a given context.
 */
public interface ValueLoader {
    Reader loadValue(
            Context context,
            CacheKey key
    );
}
