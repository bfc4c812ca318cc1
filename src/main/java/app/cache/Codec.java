package app.cache;

/**
 * Converts between a record and the list of its field values.
 */
public interface Codec {

    Object encode(CacheKey fields);

    CacheKey decode(Object record);

}
