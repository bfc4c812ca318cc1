package app.processing;

import app.collection.ElementIterable;

/**
 * Gives an iterator over a collection's elements.
 */
public interface IteratorSource extends ElementIterable {
}
