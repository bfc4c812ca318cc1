package app.view;

/**
 * A sequence read by index: b(i) is the element at i, for i below length().
 */
public interface IndexedAccess {

    int length();

    Object b(int i);

}
