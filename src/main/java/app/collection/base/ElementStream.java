package app.collection.base;

import app.collection.ElementIterable;

/**
 * The elements of a collection, handed out one at a time in order.
 */
public interface ElementStream extends ElementIterable {
}
