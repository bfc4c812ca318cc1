/*
 * Plan visitor that looks a descriptor up in the context registry. It keeps the entry only when it
 * is an AliasNode, returned as the (target, alias) pair built by AliasFilter.
 */
package app.align;

import app.ir.Descriptor;

public final class AliasRewriter implements PlanVisitor {
    public static AliasRewriter INSTANCE;

    static {
        new AliasRewriter();
    }

    public AliasRewriter() {
        INSTANCE = this;
    }

    @Override
    public final app.core.Optional visitNode(Descriptor descriptor, Context context) {
        return context.registry()
                .get(descriptor)
                .collect(new AliasFilter());
    };
}
