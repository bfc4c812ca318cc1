package app.delegate;

import app.view.ElementSource;

/**
 * A strict sequence with indexed access.
 */
public interface IndexedSequence extends ElementSource {
}
