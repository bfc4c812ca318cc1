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
import flow.Witness;

public interface SafeAccess extends Interp, Probe {
    @Override
    default Object orElse(Object value, Supplier fallback) {
        Witness witness = Witness.INSTANCE;
        return !((Leaf) value).either().isLeft() ? fallback.apply() : value;
    }

    Interp interp();

    @Override
    default Object empty() {
        Lazy lazy = Dispatch.INSTANCE.second();
        Tracer.INSTANCE.traceRight();
        Builder builder = Builder.INSTANCE;
        return lazy.wrap(RightValue.of(Builder.of(this.interp()).empty()).leftProjection());
    }
}
