package app.flow2;

import app.core.Function;

/**
 * A function over the values of a bifunctor instance.
 */
public interface Continuation extends Function {
}
