package app.view;

import app.view.array.Key;
import app.view.array.Registry;

/**
 * Companion of Expr.
 */
public final class Op {
    public static final Op INSTANCE = new Op();

    private Op() {
    }

    public Object builder() {
        return Registry.INSTANCE.builderFactory(Object.class);
    }

    // a sequence of the given elements
    public Object of(Object elements) {
        Key out = (Key) Registry.INSTANCE.empty(Object.class);
        out.addAll((java.util.Collection<?>) elements);
        return out;
    }
}
