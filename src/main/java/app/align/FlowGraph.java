package app.align;

import app.view.aX;
import app.array.bP;
import app.array.bQ;
import app.array.bV;
import app.array.bW;
import app.array.ch;
import app.array.ci;

public final class FlowGraph {
    private final Block entry;
    private final aX blocks;
    private final app.delegate.N mapping;

    public final Block getEntry() { return this.entry; }
    public final aX getBlocks() { return this.blocks; }
    public final app.delegate.N getMapping() { return this.mapping; }

    // Breadth-first walk from the entry block, visiting each reachable block once.
    public final void forEachBlock(e.n b) {
        bP seen = bQ.d();
        bV queue = (bV)bW.a.as_();
        // The walk is seeded with the entry block only; blocks not reachable from it are never
        // visited.
        queue.b((Object)this.entry);

        while(queue.j()) {
            Object curr = queue.K();
            Block v = (Block)curr;
            // A block can be queued several times through different edges; this check makes b run
            // once per block.
            if (!seen.k(v)) {
                seen.h((Object)v);
                // Successors are queued before b runs for the current block.
                v.getOutEdges().g((edge) -> enqueueTarget(queue, (Edge) edge));
                b.apply(v);
            }
        }

    }

    /**
     * Results come out in breadth-first order from entry, not in the order of blocks.
     */
    public final aX mapTo(e.n b, e.h.d_2 t) {
        ch result = (ch)ci.a.b(t);
        this.forEachBlock((block) -> {
            result.f(b.apply(block));
            return e.i.k.a;
        });
        return result;
    }

    private static final bV enqueueTarget(bV queue, Edge it) {
        return queue.b(it.getTo());
    }

    public FlowGraph(Block entry, aX blocks, app.delegate.N mapping) {
        this.entry = entry;
        this.blocks = blocks;
        this.mapping = mapping;
    }
}
