package app.flow2;

import app.combinator.Applicative;

/**
 * An applicative used to group a traversal's effects.
 */
public interface Grouping extends Applicative {
}
