package app.delegate;

import app.view.IndexedView;

/**
 * A lazy view built from a DelegatingWrapper; wrapping it again gives every sequence operation.
 */
public interface TransformedDelegate extends IndexedSource, IndexedView {
}
