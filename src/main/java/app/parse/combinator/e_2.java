package app.parse.combinator;

import app.cache.CacheSiteValue;

/**
 * Builds a record's parser field by field, under the names the option records use.
 */
public final class e_2 {

    public static e_2 a;

    private e_2() { a = this; }

    static {
        new e_2();
    }

    public d_2 a(CacheSiteValue name, CacheSiteValue reader, CacheSiteValue tail) {
        return CacheFactoryBuilder.compose(name, reader, tail);
    }

    public d_2 a() {
        return CacheFactoryBuilder.INSTANCE.empty();
    }

}
