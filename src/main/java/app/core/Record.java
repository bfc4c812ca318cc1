package app.core;

/**
 * A value with a fixed number of fields, read by position.
 */
public interface Record {

    int fieldCount();

    Object getField(int index);

}
