package app.cache;

public final class CacheInit {

    public static CacheInit INSTANCE;

    private CacheInit() { INSTANCE = this; }

    static {
        new CacheInit();
    }

    /**
     * The list to put a value in front of, with entry(head).
     */
    public CacheKey forKey(CacheKey rest) { return rest; }

}
