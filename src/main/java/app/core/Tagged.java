package app.core;

/**
 * A value with the tag it is sorted by.
 */
public interface Tagged {

    Object tag();

    Object value();

}
