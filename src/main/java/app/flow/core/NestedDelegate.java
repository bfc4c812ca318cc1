/*
 * Restates Delegate's forwarding of suspend and flatMap to getDelegate and keeps getDelegate
 * abstract, so subtypes still supply only the delegate.
 */
package app.flow.core;

import app.core.Function;
import core.Supplier;
import flow.Mapped;

public interface NestedDelegate extends Delegate {
    @Override
    default Object suspend(Supplier thunk) {
        return this.getDelegate().suspend(thunk);
    }

    @Override
    default Object flatMap(Object value, Function function) {
        return this.getDelegate().flatMap(value, function);
    }

    @Override
    Mapped getDelegate();
}
