package g;

/**
 * The end of a list. It is the same object as cache.CacheKind.instance, so lists of either
 * family end alike.
 */
public final class Nil {

    public static final cache.CacheKind instance = cache.CacheKind.instance;

    private Nil() {}

}
