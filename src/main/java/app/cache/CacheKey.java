package app.cache;

/**
 * A typed list of a record's field values (or defaults): CacheKind.INSTANCE ends it, CacheEntry
 * puts one more in front.
 */
public interface CacheKey {

    default CacheEntry entry(Object head) { return new CacheEntry(head, this); }

}
