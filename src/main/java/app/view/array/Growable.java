/*
 * Declares adding a single element with a boolean result.
 */
package app.view.array;

public interface Growable {
    boolean add(Object x);
}
