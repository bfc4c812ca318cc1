package flow;

import app.core.Function;
import app.core.Holder;
import app.flow2.Mapping;

import java.io.Serializable;

/**
 * Maps inside an algebra's effects with flatMap and suspend.
 */
public final class Handler {
    private Handler() {
    }

    public static Mapping of(Algebra algebra) {
        return (value, f) -> algebra.flatMap(value, (Function & Serializable & Holder) x -> algebra.suspend(() -> f.apply(x)));
    }
}
