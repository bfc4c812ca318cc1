/*
 * Resolves block nodes in two ways. visitNode on a descriptor keeps a registry entry only if
 * BlockFilter accepts it, and visitNode on a variable looks in the aligner's block table.
 */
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
        new BlockRewriter();
    }

    public BlockRewriter() {
        INSTANCE = this;
    }

    @Override
    public final app.core.Optional visitNode(Descriptor descriptor, Context context) {
        return context.registry()
                .get(descriptor)
                .collect(new BlockFilter());
    };

    // A variable names a block when the aligner holds one for it.
    public final Maybe visitNode(Var variable, Aligner aligner) {
        app.core.Optional block = aligner.blocks().get(variable);
        // An empty lookup becomes Absent, and a found block is wrapped in Present.
        return block.isEmpty() ? Absent.INSTANCE : new Present(block.get());
    }
}
