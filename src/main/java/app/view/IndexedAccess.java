package app.view;

/**
 * A sequence read by index: elementAt(i) is the element at i, for i below length().
 */
public interface IndexedAccess {

    int length();

    Object elementAt(int i);

}
