package taldavo.support;

/**
 * Gives a record's field labels as a list.
 */
public interface ValueSource {

    Object get();

}
