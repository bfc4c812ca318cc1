package app.cache;

/**
 * The end of a CacheKey list.
 */
public final class CacheKind implements CacheKey {

    public static CacheKind INSTANCE;

    private CacheKind() { INSTANCE = this; }

    static {
        new CacheKind();
    }

    @Override
    public String toString() { return "HNil"; }

}
