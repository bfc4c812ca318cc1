package taldavo.a;

/**
 * Gives a record's field defaults as a CacheKey list of options.
 */
public interface E {

    Object a();

}
