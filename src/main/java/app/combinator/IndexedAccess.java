/*
 * Gives interpreters a right-biased orElse and an empty value built as a left value from the inner
 * interpreter's empty result, traced on the left.
 */
package app.combinator;

import core.Supplier;
import core.Tracer;
import core.sum.Branch;
import core.sum.LeftValue;
import flow.Builder;
import flow.Dispatch;
import app.flow2.Interp;
import flow.Lazy;
import flow.Probe;

public interface IndexedAccess extends Interp, Probe {
    @Override
    default Object orElse(Object value, Supplier fallback) {
        // The fallback is evaluated only when the branch is not right; a right value is returned
        // unchanged.
        return !((Branch) value).either().isRight() ? fallback.apply() : value;
    }

    Interp interp();

    @Override
    default Object empty() {
        Lazy lazy = Dispatch.INSTANCE.second();
        Tracer.INSTANCE.traceLeft();
        return lazy.wrap(LeftValue.of(Builder.of(this.interp()).empty()).rightProjection());
    }
}
