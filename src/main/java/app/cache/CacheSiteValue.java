package app.cache;

/**
 * A slot at a cache site; get gives what it holds.
 */
public interface CacheSiteValue {

    Object get();

}
