package app.flow2;

import app.core.Function;

/**
 * Traverses a container: f returns an effect of op for each value, and the result is the
 * container of the results inside that effect.
 */
public interface Keyed {
   Object bindValue(Object fa, Function f, Token token);
}
