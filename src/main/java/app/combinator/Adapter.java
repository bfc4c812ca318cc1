/*
 * Adapts a Host to the Scoped interface: the runner and context it reports are read from the
 * wrapped host on each call, and transformBoth keeps the interface default.
 */
package app.combinator;

import app.core.Function;
import flow.Capabilities;
import flow.Runner;
import flow.Scoped;

public final class Adapter implements Scoped {
    private final Host source;

    @Override
    public final Object transformBoth(Object value, Function first, Function second) {
        return Scoped.super.transformBoth(value, first, second);
    }

    @Override
    public final Runner getRunner() {
        return this.source.runner();
    }

    @Override
    public final Capabilities getContext() {
        return this.source.context();
    }

    public Adapter(Host host) {
        // Throwing null raises a NullPointerException, so a missing host fails at construction,
        // not on a later getter call.
        if (host == null)
            throw null;
        this.source = host;
    }
}
