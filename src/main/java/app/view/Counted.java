/*
 * Gives a size, with count as a second name that returns the same value.
 */
package app.view;

public interface Counted {

    int size();

    default int count() { return size(); }
}
