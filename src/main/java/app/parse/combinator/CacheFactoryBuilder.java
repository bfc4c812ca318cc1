package app.parse.combinator;

import app.cache.CacheSiteValue;

/**
 * Builds a record's parser field by field.
 */
public final class CacheFactoryBuilder {

    public static CacheFactoryBuilder INSTANCE;

    private CacheFactoryBuilder() { INSTANCE = this; }

    static {
        new CacheFactoryBuilder();
    }

    // The option named by name and read by reader, in front of the options of tail.
    public static Cache compose(CacheSiteValue name, CacheSiteValue reader, CacheSiteValue tail) {
        return new ConsParser(name, reader, tail);
    }

    // All of head's options, whose value is one field, in front of the options of tail.
    public Cache create(CacheSiteValue head, Cache tail) {
        return new RecursiveConsParser((Parser) head.get(), (Parser) tail);
    }

    public Cache empty() {
        return new NilParser();
    }

}
