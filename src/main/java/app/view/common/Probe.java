package app.view.common;

import app.core.Function;

/**
 * Makes a collection from the list of elements it is given.
 */
public interface Probe extends Function {
}
