/*
 * Anything that hands out an ElementIterator over its elements.
 */
package app.core.view;

public interface IterableLike {

    ElementIterator iterator();

}
