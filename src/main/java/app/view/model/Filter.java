package app.view.model;

import app.core.Function;

/**
 * A test on entries; a Boolean result.
 */
public interface Filter extends Function {
}
