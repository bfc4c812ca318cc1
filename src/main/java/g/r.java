package g;

/**
 * The end of a list. It is the same object as cache.CacheKind.instance, so lists of either
 * family end alike.
 */
public final class r {

    public static final cache.CacheKind a = cache.CacheKind.instance;

    private r() {}

}
