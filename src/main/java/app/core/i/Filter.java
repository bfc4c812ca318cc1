package app.core.i;

import app.core.Function;

/**
 * A function defined only for some inputs: test tells which, and process applies it or hands the
 * input to orElse.
 */
public abstract class Filter {

    public abstract boolean test(Object input);

    public abstract Object process(Object input, Function orElse);

}
