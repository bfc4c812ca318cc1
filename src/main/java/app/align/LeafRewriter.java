/*
 * Plan visitor that looks a descriptor up in the context registry. It keeps the entry only when
 * LeafFilter accepts it as a LeafNode.
 */
package app.align;

import app.ir.Descriptor;

public final class LeafRewriter implements PlanVisitor {
    public static LeafRewriter INSTANCE;

    static {
        new LeafRewriter();
    }

    public LeafRewriter() {
        INSTANCE = this;
    }

    @Override
    public final app.core.Optional visitNode(Descriptor descriptor, Context context) {
        return context.registry()
                .get(descriptor)
                .collect(new LeafFilter());
    };
}
