/*
 * Drives FlowBuilder.buildGraph, which makes one block per input item, numbered by position, and
 * links blocks through the items each block ends with. Labelled targets add edges, Absent targets
 * add none, and the graph walk visits only blocks reachable from the entry.
 */
package app.align;

import static org.junit.jupiter.api.Assertions.*;

import app.core.Predef;
import app.core.aB;
import app.ir.*;
import app.view.IndexedSeq;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class FlowBuilderTest {

    static IndexedSeq seq(Object... xs) { return Predef.wrapArray(xs); }

    /**
     * block puts its arguments in the second sequence and leaves the first empty.
     */
    static Object block(Object... end) { return new aB(seq(), seq(end)); }

    static List<Object> ids(IndexedSeq blocks) {
        List<Object> out = new ArrayList<>();
        blocks.foreach(b -> out.add(((Block) b).getId()));
        return out;
    }

    @Test
    void buildsEdgesFromBlockEnds() {
        // Block 0 splits to 1 and 2, block 1 jumps to 2 and block 2 stops, so block 2 has sources
        // 0 and 1.
        FlowGraph graph = FlowBuilder.buildGraph(seq(block(new Split(new Branch(1), new Branch(2))),
                block(new Single(new Jump(2))), block(Stop.INSTANCE)));
        Block b0 = graph.getEntry(), b2 = (Block) graph.getMapping().apply(new BlockId(2));
        assertEquals(List.of(1, 2), ids(b0.targets()));
        assertEquals(List.of(0, 1), ids(b2.sources()));
        assertEquals(List.of(0, 1, 2), ids(graph.mapTo(b -> b, e.h.ClassTagFactory.INSTANCE.of(Block.class))));
        // Block 2, the target of a branch and a jump, reports both and is flagged; the entry
        // reports neither.
        assertTrue(b2.hasBranch() && b2.hasJump() && !b0.hasBranch());
        assertTrue(b2.isFlagged() && !b0.isFlagged());
    }

    @Test
    void conditionalLoopAndExitEventsAddEdges() {
        FlowGraph graph = FlowBuilder.buildGraph(seq(
                block(new Update(new Conditional(new Label(2))), new Update(new Conditional(Absent.INSTANCE)),
                        new Update(new Redirect(new Label(1))), new Update(new Redirect(Absent.INSTANCE)),
                        new Loop(new Label(1), seq(new Label(0)))),
                block(new Exit(Absent.INSTANCE)), block(new Exit(new Label(0))), block(new Skip())));
        Block b0 = graph.getEntry();
        // Block 0 names labels 2, 1, 1 and 0 across its events, yet its targets are 2, 1, 0.
        assertEquals(List.of(2, 1, 0), ids(b0.targets()));
        assertEquals(1, b0.count());
        assertEquals(List.of(), ids(((Block) graph.getMapping().apply(new BlockId(1))).targets()));
        // Block 3 is reached by no edge, so the walk never visits it.
        List<Object> seen = new ArrayList<>();
        graph.forEachBlock(b -> seen.add(((Block) b).getId()));
        // The walk follows block 0's first target, 2, before 1.
        assertEquals(List.of(0, 2, 1), seen);
    }

    @Test
    void rejectsBadInput() {
        // Each malformed input gives its own exception type: no blocks, a block with no end item,
        // and an Update holding null.
        assertThrows(IllegalArgumentException.class, () -> FlowBuilder.buildGraph(seq()));
        assertThrows(e.MatchError.class, () -> FlowBuilder.buildGraph(seq(block())));
        assertThrows(IllegalStateException.class, () -> FlowBuilder.buildGraph(seq(block(new Update(null)))));
    }
}
