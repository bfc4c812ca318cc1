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
    public final app.core.Optional visitNode(Descriptor d, Context c) {
        return c.registry()
                .f(d)
                .collect(new BlockFilter());
    };

    // A variable names a block when the aligner holds one for it.
    public final Maybe visitNode(Var v, Aligner a) {
        app.core.Optional block = a.blocks().f(v);
        return block.isEmpty() ? Absent.INSTANCE : new Present(block.get());
    }
}
