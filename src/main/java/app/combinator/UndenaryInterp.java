package app.combinator;

import app.core.Supplier;
import app.flow2.Interp;

/**
 * The right-side monoid over the registry's tenth slot; the slot is read when it is needed.
 */
public final class UndenaryInterp implements IndexedAccess {
    private final ServiceRegistry registry;

    public UndenaryInterp(ServiceRegistry registry) {
        this.registry = registry;
    }

    @Override
    public Interp interp() {
        return registry.getDenary();
    }

    @Override
    public Object applyLazily(Object value, Supplier other) {
        return orElse(value, other::apply);
    }
}
