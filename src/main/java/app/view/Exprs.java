/*
 * Companion that takes its builder factory and its empty Object buffers from ExprBuffers; of
 * copies a collection's elements into a fresh buffer.
 */
package app.view;

import app.view.array.ExprBuffer;
import app.view.array.ExprBuffers;

/**
 * Companion of Expr.
 */
public final class Exprs {
    public static final Exprs INSTANCE = new Exprs();

    private Exprs() {
    }

    public Object builder() {
        return ExprBuffers.INSTANCE.builderFactory(Object.class);
    }

    // a sequence of the given elements
    public Object of(Object elements) {
        ExprBuffer out = (ExprBuffer) ExprBuffers.INSTANCE.empty(Object.class);
        // elements must be a Collection, or the cast fails.
        out.addAll((java.util.Collection<?>) elements);
        return out;
    }
}
