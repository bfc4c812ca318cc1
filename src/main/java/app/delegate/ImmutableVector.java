package app.delegate;

import app.view.ElementSource;

/**
 * A strict sequence, as toVector returns it.
 */
public interface ImmutableVector extends ElementSource {
}
