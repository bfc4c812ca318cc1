/*
 * Produces a decoder for one cache key within a given context.
 */
package app.fetch;

import app.cache.CacheKey;
import app.json.Decoded;

public interface Loader {
    Decoded load(
            Context context,
            CacheKey key
    );
}
