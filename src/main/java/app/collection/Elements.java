package app.collection;

/**
 * Elements that can be read by position, from 0 to length() - 1.
 */
public interface Elements {

    int length();

    Object elementAt(int index);

}
