package app.align;

import app.Supplier;
import app.core.Function;
import app.view.Expr;
import app.view.Seq;
import app.view.IndexedSeq;
import app.array.ObjectHashSet;
import app.array.ObjectHashSets;
import app.array.ObjectQueue;
import app.array.ObjectQueues;
import app.array.ArrayBuffer;
import app.array.ArrayBuffers;

public final class FlowGraph {
    private final Block entry;
    private final IndexedSeq blocks;
    private final app.delegate.PersistentMap mapping;

    public final Block getEntry() { return this.entry; }
    public final IndexedSeq getBlocks() { return this.blocks; }
    public final app.delegate.PersistentMap getMapping() { return this.mapping; }

    // Breadth-first walk from the entry block, visiting each reachable block once.
    public final void forEachBlock(e.Function1 action) {
        ObjectHashSet seen = ObjectHashSets.empty();
        ObjectQueue queue = ObjectQueues.instance.empty();
        // The walk is seeded with the entry block only; blocks not reachable from it are never
        // visited.
        queue.enqueue(this.entry);

        while(queue.nonEmpty()) {
            Block block = (Block)queue.dequeue();
            // A block can be queued several times through different edges; this check makes action
            // run once per block.
            if (!seen.includes(block)) {
                seen.addOne(block);
                // Successors are queued before action runs for the current block.
                block.getOutEdges().foreach((edge) -> enqueueTarget(queue, (Edge) edge));
                action.apply(block);
            }
        }

    }

    /**
     * Results come out in breadth-first order from entry, not in the order of blocks.
     */
    public final IndexedSeq mapTo(e.Function1 fn, e.h.ClassTag tag) {
        ArrayBuffer result = ArrayBuffers.instance.empty(tag);
        this.forEachBlock((block) -> {
            result.addOne(fn.apply(block));
            return e.i.Unit.INSTANCE;
        });
        return result;
    }

    private static final ObjectQueue enqueueTarget(ObjectQueue queue, Edge edge) {
        return queue.enqueue(edge.getTo());
    }

    public FlowGraph(Block entry, IndexedSeq blocks, app.delegate.PersistentMap mapping) {
        this.entry = entry;
        this.blocks = blocks;
        this.mapping = mapping;
        this.entryFunction = null;
        this.functions = null;
        this.flowBlocks = null;
    }

    // The function-level view of a program: its functions, the one it starts at, and the blocks
    // that flow nodes join.
    private final FunctionDef entryFunction;
    private final Seq functions;
    private final Expr flowBlocks;
    private FlowNode flowNode;

    public FlowGraph(FunctionDef entry, Seq functions, Expr blocks) {
        this.entry = null;
        this.blocks = null;
        this.mapping = null;
        this.entryFunction = entry;
        this.functions = functions;
        this.flowBlocks = blocks;
    }

    public final FunctionDef entry() { return this.entryFunction; }
    public final Seq functions() { return this.functions; }
    public final Expr blocks() { return this.flowBlocks; }
    public final FlowNode flowNode() { return this.flowNode; }

    final void setFlowNode(FlowNode node) {
        this.flowNode = node;
    }

    public final FlowGraph memo() {
        return this;
    }

    // Fresh from init until a flow node is built over this graph, then derived from the graph by
    // copy.
    public final Object getOrCompute(Supplier init, Function copy) {
        return this.flowNode == null ? init.apply() : copy.apply(this);
    }
}
