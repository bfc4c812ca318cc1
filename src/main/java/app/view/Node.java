package app.view;

import app.core.Function;

/**
 * A test on entries.
 */
public interface Node extends Function {
}
