package app.cache;

/**
 * A list cell: value is the head, key the rest.
 */
public record CacheEntry(Object value, CacheKey key) implements CacheKey {
}
