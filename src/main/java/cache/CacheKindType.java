package cache;

/**
 * A list of field values: a CacheEntry cell or CacheKind.instance.
 */
public interface CacheKindType extends g.ConsList {
}
