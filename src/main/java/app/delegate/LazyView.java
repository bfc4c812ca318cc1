package app.delegate;

import app.view.ElementSource;

/**
 * What view() returns: a lazy view of the collection.
 */
public interface LazyView extends ElementSource {
}
