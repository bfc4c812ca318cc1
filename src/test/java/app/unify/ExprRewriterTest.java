/*
 * Tests ExprRewriter.rewriteArgs. An assignment of a Local whose variable the Aligner maps to a
 * block becomes a layout call. That call carries a size class and the arguments (term, size).
 * Other statements, and variables the Aligner does not know, pass through unchanged.
 */
package app.unify;

import static org.junit.jupiter.api.Assertions.*;

import app.align.LayoutMeasurer;
import app.align.PaddingNode;
import app.align.TypedNode;
import app.types.MarkerType;
import app.compiler.flow.analysis.Aligner;
import app.compiler.flow.analysis.BlockInfo;
import app.compiler.ir.*;
import app.core.Q;
import app.delegate.PersistentMap;
import app.view.Expr;
import app.view.ExprBuilder;
import java.util.List;
import java.util.Optional;
import org.junit.jupiter.api.Test;

class ExprRewriterTest {

    static final Var VAR = new Var("v");
    static final Term TERM = new Const(7);
    static final Assign OTHER = new Assign(6, new Jump(new Label("L")));

    static Expr expr(Object... nodes) {
        return ExprBuilder.INSTANCE.build(List.of(nodes));
    }

    /**
     * The block's padding runs from 8 to 8 + size with term TERM, and the Aligner's map holds only
     * VAR.
     */
    static Expr lower(long size, Expr in) {
        BlockInfo block = new BlockInfo(Optional.of(new PaddingNode(8, 8 + size)), Optional.of(TERM));
        return new ExprRewriter(new Aligner(PersistentMap.empty().plus(Q.pair(VAR, block)))).rewriteArgs(in);
    }

    /**
     * The expected rewrite keeps id 5 and calls the layout function with the size class and (TERM,
     * size); OTHER stays as is.
     */
    static Expr lowered(Size sizeClass, long size) {
        BlockSizes sizes = BlockSizes.INSTANCE;
        return expr(new Assign(5, new Call(sizes.layout(), sizeClass, expr(TERM, new Const(size)), Mode.INSTANCE)), OTHER);
    }

    @Test
    void lowersABlockLocalToASizedCall() {
        Expr in = expr(new Assign(5, new Local(VAR)), OTHER);
        // Sizes 100 and 8191 take the small class and 8192 takes the large, so the boundary falls
        // between 8191 and 8192.
        assertEquals(lowered(BlockSizes.INSTANCE.small(), 100), lower(100, in));
        assertEquals(lowered(BlockSizes.INSTANCE.small(), 8191), lower(8191, in));
        assertEquals(lowered(BlockSizes.INSTANCE.large(), 8192), lower(8192, in));
        // A typed node spanning 8 to 72 measures 72 - 8 = 64.
        assertEquals(64, LayoutMeasurer.INSTANCE.sizeOf(new TypedNode(8, 72, MarkerType.INSTANCE)));
    }

    @Test
    void leavesOtherNodesAsTheyAre() {
        Expr in = expr(new Assign(5, new Local(new Var("w"))), OTHER, new Assign(8, new Unary(TERM)));
        assertEquals(in, lower(100, in));
        Expr unknown = expr(new Assign(5, new Local(VAR)), OTHER);
        assertEquals(unknown, new ExprRewriter(new Aligner(PersistentMap.empty())).rewriteArgs(unknown));
    }
}
