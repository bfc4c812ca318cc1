/*
 * Builds a FlowGraph from a non-empty sequence of parts. Blocks are collected from the indexed
 * parts through BlockCollector and keyed by BlockId. Each block is then linked to its successors
 * from the events in its tail, with every edge recorded on both endpoints.
 */
package app.align;

import app.errors.Faults;
import app.ir.Absent;
import app.ir.BlockId;
import app.ir.Conditional;
import app.ir.Event;
import app.ir.Exit;
import app.ir.Label;
import app.ir.Loop;
import app.ir.Single;
import app.ir.Skip;
import app.ir.Split;
import app.ir.Stop;
import app.ir.Update;
import app.core.aB;
import app.view.IndexedSeq;
import app.view.IndexedSeqs;
import app.view.TraversableLike;
import app.view.FoldableLike;
import app.array.ArrayBuffer;

public final class FlowBuilder {
    public static FlowBuilder INSTANCE;

    static {
        new FlowBuilder();
    }

    public static final FlowGraph buildGraph(IndexedSeq parts) {
        app.core.Predef.require(parts.nonEmpty());
        // Each part is paired with its index before BlockCollector is applied, so the collector
        // receives positions as well as parts.
        IndexedSeq blocks = (IndexedSeq)((TraversableLike)parts.zipWithIndex(IndexedSeqs.INSTANCE.canBuildFrom())).collect(new BlockCollector(parts), IndexedSeqs.INSTANCE.canBuildFrom());

        app.delegate.PersistentMap mapping = ((FoldableLike)blocks.map((b) -> keyById((Block) b), IndexedSeqs.INSTANCE.canBuildFrom())).toMap(app.core.Predef.INSTANCE.conforms());
        // Linking runs only after mapping is complete, so edges can point to blocks later in the
        // sequence.
        blocks.foreach((b) -> linkSuccessors(mapping, (Block) b));
        // The entry is taken through mapping rather than straight from head, so it is the instance
        // stored under that id.
        Block entry = (Block)mapping.apply(new BlockId(((Block) blocks.head()).getId()));
        return new FlowGraph(entry, blocks, mapping);
    }

    // Records the edge on both ends: outgoing on the source, incoming on the target.
    private static final ArrayBuffer link(Block from, Block to, Label label) {
        Edge edge = new Edge(from, to, label);
        from.getOutEdges().addOne(edge);
        return to.getInEdges().addOne(edge);
    }

    private static final aB keyById(Block block) {
        return app.core.Q.pair(app.core.Predef.arrowKey(new BlockId(block.getId())), block);
    }

    private static final Object linkConditional(app.delegate.PersistentMap mapping, Block block, Event event) {
        Object result;
        // Only conditional updates with a present target produce an edge; all other events add
        // nothing.
        if (event instanceof Update && ((Update)event).payload() instanceof Conditional && ((Conditional)((Update)event).payload()).target() != Absent.INSTANCE) {
            Label target = ((Conditional)((Update)event).payload()).target();
            result = link(block, (Block)mapping.apply(new BlockId(target.id())), target);
        } else {
            result = e.i.Unit.INSTANCE;
        }

        return result;
    }

    // Links a block to its successors: conditional updates in its body, then its last event.
    private static final Object linkSuccessors(app.delegate.PersistentMap mapping, Block block) {
        // A null block, or a tail that split does not break into events and a last event, ends in
        // e.MatchError.
        if (block != null) {
            IndexedSeq tail = block.getEnd();
            e.aM.a.d();
            app.core.Optional split = e.b.InitLast.of(tail);
            if (!split.isEmpty()) {
                IndexedSeq events = (IndexedSeq)((aB)split.get()).first();
                Event last = (Event)((aB)split.get()).second();
                // Conditional edges from the body are added before the terminal edges, so they
                // come first in outEdges and are queued first in FlowGraph's breadth-first walk.
                events.foreach((it) -> linkConditional(mapping, block, (Event) it));
                Object result;
                // Stop and Skip end the block with no successor edge.
                if (Stop.INSTANCE.equals(last)) {
                    result = e.i.Unit.INSTANCE;
                } else if (last instanceof Skip) {
                    result = e.i.Unit.INSTANCE;
                } else if (last instanceof Single) {
                    Label target = ((Single)last).label();
                    result = link(block, (Block)mapping.apply(new BlockId(target.id())), target);
                } else if (last instanceof Split) {
                    Label first = ((Split)last).first();
                    Label second = ((Split)last).second();
                    link(block, (Block)mapping.apply(new BlockId(first.id())), first);
                    // Split adds two edges, first then second, even when both name the same block.
                    result = link(block, (Block)mapping.apply(new BlockId(second.id())), second);
                } else if (last instanceof Loop) {
                    Label head = ((Loop)last).label();
                    IndexedSeq body = ((Loop)last).body();
                    link(block, (Block)mapping.apply(new BlockId(head.id())), head);
                    // Loop links to its head label and then once per body label, so a body of two
                    // labels gives three edges.
                    body.foreach((it) -> linkLabel(mapping, block, (Label) it));
                    result = e.i.Unit.INSTANCE;
                } else {
                    // Any terminal event other than the ones above and Exit is reported through
                    // Faults.create.
                    if (!(last instanceof Exit)) {
                        throw Faults.create(last);
                    }

                    Label exitTo = ((Exit)last).label();
                    // An Exit adds an edge only when its label is present; Absent means the block
                    // leaves with no successor.
                    result = exitTo != Absent.INSTANCE ? link(block, (Block)mapping.apply(new BlockId(exitTo.id())), exitTo) : e.i.Unit.INSTANCE;
                }

                return result;
            }
        }
        throw new e.MatchError(block);
    }

    /**
     * Used for each label of a Loop body, linking the block to the block stored under that label's
     * id.
     */
    private static final ArrayBuffer linkLabel(app.delegate.PersistentMap mapping, Block block, Label label) {
        return link(block, (Block)mapping.apply(new BlockId(label.id())), label);
    }

    public FlowBuilder() {
        INSTANCE = this;
    }
}
