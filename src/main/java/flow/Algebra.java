package flow;

import app.core.Function;

/**
 * A functor for effect values: map runs f on the value inside.
 */
public interface Algebra {
    Object map(Object value, Function f);
}
