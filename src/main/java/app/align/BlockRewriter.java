package app.align;

import app.ir.Descriptor;

public final class BlockRewriter implements PlanVisitor {
    public static BlockRewriter INSTANCE;

    static {
        // The constructor assigns INSTANCE, so loading the class fills it; any later construction
        // replaces it.
        new BlockRewriter();
    }

    public BlockRewriter() {
        INSTANCE = this;
    }

    @Override
    public final app.core.A visitNode(Descriptor d, Context c) {
        return c.registry()
                .f(d)
                .a(new BlockFilter());
    };
}
