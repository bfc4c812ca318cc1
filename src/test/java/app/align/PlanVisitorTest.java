/*
 * Six rewriters each visit a Step by looking its descriptor up in the context C and return the
 * node only when it is the kind that rewriter accepts, and None otherwise.
 */
package app.align;

import static org.junit.jupiter.api.Assertions.*;

import app.core.Predef;
import app.core.Q;
import app.core.aB;
import app.core.av;
import app.delegate.PersistentMap;
import app.ir.Descriptor;
import app.ir.Plan;
import app.ir.RawValue;
import app.ir.Step;
import org.junit.jupiter.api.Test;

class PlanVisitorTest {

    static final Descriptor ALIAS = new Descriptor("alias"), WRAP = new Descriptor("wrap"),
            BLOCK = new Descriptor("block"), SCOPED = new Descriptor("scoped");
    static final Descriptor T = new Descriptor("t");
    static final Node alias = new AliasNode(T), wrap = new WrapNode(T), block = new BlockNode(),
            scoped = new ScopedNode(new RawValue(0), SCOPED, Predef.wrapArray(new Object[0]));
    /**
     * T only serves as the argument of the alias and wrap nodes and has no entry of its own in C.
     */
    static final Context C = new Context(PersistentMap.empty().plus(Q.pair(ALIAS, alias)).plus(Q.pair(WRAP, wrap))
            .plus(Q.pair(BLOCK, block)).plus(Q.pair(SCOPED, scoped)));

    static Object at(PlanVisitor visitor, Descriptor descriptor) { return visitor.visit(new Step(descriptor), C); }

    @Test
    void eachRewriterYieldsWhatItsFilterAccepts() {
        // Alias and wrap results pair T with the node; the other four return the node alone, and
        // both LeafRewriter and NodeRewriter accept the scoped node.
        assertEquals(new av(new aB(T, alias)), at(AliasRewriter.INSTANCE, ALIAS));
        assertEquals(new av(new aB(T, wrap)), at(WrapRewriter.INSTANCE, WRAP));
        assertEquals(new av(block), at(BlockRewriter.INSTANCE, BLOCK));
        assertEquals(new av(scoped), at(LeafRewriter.INSTANCE, SCOPED));
        assertEquals(new av(scoped), at(NodeRewriter.INSTANCE, SCOPED));
        assertEquals(new av(wrap), at(PassRewriter.INSTANCE, WRAP));
    }

    @Test
    void otherNodesMissingDescriptorsAndNonStepPlansGiveNothing() {
        assertEquals(e.None.INSTANCE, at(AliasRewriter.INSTANCE, WRAP));
        assertEquals(e.None.INSTANCE, at(WrapRewriter.INSTANCE, ALIAS));
        assertEquals(e.None.INSTANCE, at(BlockRewriter.INSTANCE, ALIAS));
        assertEquals(e.None.INSTANCE, at(LeafRewriter.INSTANCE, BLOCK));
        assertEquals(e.None.INSTANCE, at(NodeRewriter.INSTANCE, BLOCK));
        // With no entry for T in C, even PassRewriter, which accepts wrap, gets nothing.
        assertEquals(e.None.INSTANCE, at(PassRewriter.INSTANCE, T));
        // A plan that is not a Step gives nothing regardless of the context.
        assertEquals(e.None.INSTANCE, AliasRewriter.INSTANCE.visit(new Plan() {}, C));
    }
}
