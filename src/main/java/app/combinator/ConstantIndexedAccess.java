/*
 * Builds empty from interp's empty result: traced left, wrapped in LeftValue, viewed through its
 * right projection and wrapped by the second Dispatch lazy.
 */
package app.combinator;

import core.Tracer;
import core.sum.LeftValue;
import flow.Builder;
import flow.Dispatch;
import app.flow2.Interp;
import flow.Lazy;

public interface ConstantIndexedAccess extends IndexedAccess, Interp {
    @Override
    default Object empty() {
        Lazy lazy = Dispatch.INSTANCE.second();
        Tracer.INSTANCE.traceLeft();
        return lazy.wrap(LeftValue.of(Builder.of(this.interp()).empty()).rightProjection());
    }

    @Override
    Interp interp();
}
