package app.delegate;

import app.view.ElementSource;

/**
 * A strict sequence, as toList and toStream return it.
 */
public interface LinearSequence extends ElementSource {
}
