package app.view.delegate;

import app.core.Function;

/**
 * Gives the key at each position of a store.
 */
public interface Mapper extends Function {
}
