package app.combinator;

import app.core.Supplier;
import app.flow2.Interp;

/**
 * The left-side monoid over the registry's eighth slot; the slot is read when it is needed.
 */
public final class NonaryInterp implements SafeAccess {
    private final ServiceRegistry registry;

    public NonaryInterp(ServiceRegistry registry) {
        this.registry = registry;
    }

    @Override
    public Interp interp() {
        return registry.getOctonary();
    }

    @Override
    public Object applyLazily(Object value, Supplier other) {
        return orElse(value, other::apply);
    }
}
