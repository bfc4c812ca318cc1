package app.flow2;

import app.core.Function;

/**
 * Maps both sides of a two-sided value: onLeft on the left values, onRight on the right ones.
 */
public interface BiCombiner {
   Object apply(Object value, Function onLeft, Function onRight);
}
