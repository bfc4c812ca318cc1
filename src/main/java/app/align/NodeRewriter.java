/*
 * Plan visitor that looks a descriptor up in the context registry. It keeps the entry only when
 * NodeFilter accepts it as a ScopedNode.
 */
package app.align;

import app.ir.Descriptor;

public final class NodeRewriter implements PlanVisitor {
    public static NodeRewriter INSTANCE;

    static {
        new NodeRewriter();
    }

    public NodeRewriter() {
        INSTANCE = this;
    }

    @Override
    public final app.core.Optional visitNode(Descriptor descriptor, Context context) {
        return context.registry()
                .get(descriptor)
                .collect(new NodeFilter());
    };
}
