/*
 * Plan visitor that looks a descriptor up in the context registry. It keeps the entry only when it
 * is a WrapNode, returned as a (target, wrap) pair.
 */
package app.align;

import app.ir.Descriptor;

public final class WrapRewriter implements PlanVisitor {
    public static WrapRewriter INSTANCE;

    static {
        new WrapRewriter();
    }

    public WrapRewriter() {
        INSTANCE = this;
    }

    @Override
    public final app.core.Optional visitNode(Descriptor descriptor, Context context) {
        return context.registry()
                .get(descriptor)
                .collect(new WrapFilter());
    };
}
