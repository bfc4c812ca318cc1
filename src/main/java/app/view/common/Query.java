package app.view.common;

import app.core.Function;

/**
 * Maps an entry to what is asked of it.
 */
public interface Query extends Function {
}
