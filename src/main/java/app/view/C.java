package app.view;

/**
 * A sequence read by index: b(i) is the element at i, for i below length().
 */
public interface C {

    int length();

    Object b(int i);

}
