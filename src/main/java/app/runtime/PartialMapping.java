package app.runtime;

import app.core.Function;

/**
 * A function defined on some values only: applyOrElse hands the others to the fallback.
 */
public abstract class PartialMapping {
    public abstract boolean isDefinedAt(Object x);

    public abstract Object applyOrElse(Object x, Function fallback);
}
