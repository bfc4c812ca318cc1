package app.align;

import app.Absent;
import app.Maybe;
import app.Present;
import app.compiler.flow.analysis.Aligner;
import app.compiler.ir.Var;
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
                .get(d)
                .a(new BlockFilter());
    };

    // A variable names a block when the aligner holds one for it.
    public final Maybe visitNode(Var v, Aligner a) {
        app.core.A block = a.blocks().get(v);
        return block.a() ? Absent.INSTANCE : new Present(block.b());
    }
}
