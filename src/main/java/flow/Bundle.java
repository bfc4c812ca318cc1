package flow;

import app.core.Function;
import app.flow2.Env;
import app.flow2.Interp;

/**
 * An Env whose measures are built by functions: map by map, and pair and zip by curried
 * functions, each taking the first measure and then the second.
 */
public final class Bundle extends Env {
    private final Function pair;
    private final Function zip;

    public Bundle(Function map, Function pair, Function zip, Interp interp) {
        super(map, interp);
        this.pair = pair;
        this.zip = zip;
    }

    @Override
    public Object pair(Object m, Object other) {
        return ((Function) pair.apply(m)).apply(other);
    }

    @Override
    public Object zip(Object m, Object other) {
        return ((Function) zip.apply(m)).apply(other);
    }
}
