package app.parse.combinator;

import app.cache.CacheSiteValue;

/**
 * Builds a record's parser field by field for the option records, through CacheFactoryBuilder.
 */
public final class RecordParserBuilder {

    public static RecordParserBuilder INSTANCE;

    private RecordParserBuilder() { INSTANCE = this; }

    static {
        new RecordParserBuilder();
    }

    public RecordParser compose(CacheSiteValue name, CacheSiteValue reader, CacheSiteValue tail) {
        return CacheFactoryBuilder.compose(name, reader, tail);
    }

    public RecordParser empty() {
        return CacheFactoryBuilder.INSTANCE.empty();
    }

}
