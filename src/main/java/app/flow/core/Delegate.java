/*
 * Forwards suspend and flatMap to the Mapped that getDelegate returns, looking it up on every
 * call, so implementers supply only that delegate.
 */
package app.flow.core;

import app.core.Function;
import core.Supplier;
import flow.Mapped;

public interface Delegate extends Mapped {
    @Override
    default Object suspend(Supplier thunk) {
        return this.getDelegate().suspend(thunk);
    }

    @Override
    default Object flatMap(Object value, Function function) {
        return this.getDelegate().flatMap(value, function);
    }

    Mapped getDelegate();
}
