/*
 * Builds empty from interp's empty result: traced right, wrapped in RightValue, viewed through its
 * left projection and wrapped by the second Dispatch lazy.
 */
package app.combinator;

import core.Tracer;
import core.sum.RightValue;
import flow.Builder;
import flow.Dispatch;
import app.flow2.Interp;
import flow.Lazy;

public interface ConstantAccess extends SafeAccess, Interp {
    @Override
    default Object empty() {
        Lazy lazy = Dispatch.INSTANCE.second();
        Tracer.INSTANCE.traceRight();
        return lazy.wrap(RightValue.of(Builder.of(this.interp()).empty()).leftProjection());
    }

    @Override
    Interp interp();
}
