package cache;

/**
 * The end of a list. instance and EMPTY are the one object, which g.Nil.instance is too.
 */
public final class CacheKind implements CacheKindType {

    public static CacheKind instance;

    public static CacheKind EMPTY;

    private CacheKind() {
        instance = this;
        EMPTY = this;
    }

    static {
        new CacheKind();
    }

    @Override
    public String toString() {
        return "HNil";
    }

}
