/*
 * Gives interpreters a left-biased orElse and an empty value built as a right value from the inner
 * interpreter's empty result, traced on the right.
 */
package app.combinator;

import core.Supplier;
import core.Tracer;
import core.sum.Leaf;
import core.sum.RightValue;
import flow.Builder;
import flow.Dispatch;
import app.flow2.Interp;
import flow.Lazy;
import flow.Probe;

public interface SafeAccess extends Interp, Probe {
    @Override
    default Object orElse(Object value, Supplier fallback) {
        // The fallback is evaluated only when the value is not left; a left value is returned as
        // is.
        return !((Leaf) value).either().isLeft() ? fallback.apply() : value;
    }

    Interp interp();

    @Override
    default Object empty() {
        Lazy lazy = Dispatch.INSTANCE.second();
        Tracer.INSTANCE.traceRight();
        return lazy.wrap(RightValue.of(Builder.of(this.interp()).empty()).leftProjection());
    }
}
