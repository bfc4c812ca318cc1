/*
 * Plan visitor that returns the context registry's entry for a descriptor without filtering, so a
 * node of any kind passes through.
 */
package app.align;

import app.ir.Descriptor;

public final class PassRewriter implements PlanVisitor {
    public static PassRewriter INSTANCE;

    static {
        new PassRewriter();
    }

    public PassRewriter() {
        INSTANCE = this;
    }

    @Override
    public final app.core.Optional visitNode(Descriptor descriptor, Context context) {
        return context.registry()
                .get(descriptor);
    };
}
