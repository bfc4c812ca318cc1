package app.view;

import app.view.array.ArrayBuffer;
import app.view.array.ArrayBuffers;

/**
 * Companion of Expr.
 */
public final class Exprs {
    public static final Exprs INSTANCE = new Exprs();

    private Exprs() {
    }

    public Object builder() {
        return ArrayBuffers.INSTANCE.builderFactory(Object.class);
    }

    // a sequence of the given elements
    public Object of(Object elements) {
        ArrayBuffer out = (ArrayBuffer) ArrayBuffers.INSTANCE.empty(Object.class);
        out.addAll((java.util.Collection<?>) elements);
        return out;
    }
}
