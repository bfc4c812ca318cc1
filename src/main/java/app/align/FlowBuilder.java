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

    public static final FlowGraph buildGraph(IndexedSeq xs) {
        app.core.J.a(xs.j());
        IndexedSeq cols = (IndexedSeq)((TraversableLike)xs.b(IndexedSeqs.INSTANCE.canBuildFrom())).a(new BlockCollector(xs), IndexedSeqs.INSTANCE.canBuildFrom());

        // Maps each BlockId to its block; every label target below is resolved through this
        // mapping.
        app.delegate.N mapping = ((FoldableLike)cols.b((b) -> keyById((Block) b), IndexedSeqs.INSTANCE.canBuildFrom())).a(app.core.J.a.E());
        // Linking runs only after all blocks are mapped, so labels pointing to later blocks
        // resolve.
        cols.g((b) -> linkSuccessors(mapping, (Block) b));
        // The entry is the first collected block, fetched again through the mapping by its id.
        Block entry = (Block)mapping.apply(new BlockId(((Block) cols.k_()).getId()));
        return new FlowGraph(entry, cols, mapping);
    }

    // Records the edge on both ends: outgoing on the source, incoming on the target.
    private static final ArrayBuffer link(Block u, Block v, Label bb) {
        Edge edge = new Edge(u, v, bb);
        u.getOutEdges().addOne(edge);
        return v.getInEdges().addOne(edge);
    }

    private static final aB keyById(Block v) {
        return app.core.Q.a(app.core.J.e(new BlockId(v.getId())), v);
    }

    private static final Object linkConditional(app.delegate.N mapping, Block block, Event it) {
        Object result;
        // Only conditional updates with a present state produce an edge; all other events add
        // nothing.
        if (it instanceof Update && ((Update)it).payload() instanceof Conditional && ((Conditional)((Update)it).payload()).state() != Absent.INSTANCE) {
            Label newBranch = ((Conditional)((Update)it).payload()).state();
            result = link(block, (Block)mapping.apply(new BlockId(newBranch.id())), newBranch);
        } else {
            result = e.i.k.a;
        }

        return result;
    }

    // Links a block to its successors: conditional updates in its body, then its last event.
    private static final Object linkSuccessors(app.delegate.N mapping, Block b) {
        // A null block, or a tail that split does not break into events and a last event, ends in
        // e.x.
        if (b != null) {
            IndexedSeq tail = b.getEnd();
            e.aM.a.d();
            app.core.A split = e.b.a_2.a(tail);
            if (!split.a()) {
                IndexedSeq events = (IndexedSeq)((aB)split.b()).G();
                Event jmp = (Event)((aB)split.b()).h();
                // Conditional edges are added before the last event's edges, so they come first in
                // the out-edge list.
                events.g((it) -> linkConditional(mapping, b, (Event) it));
                Object result;
                // Stop and Skip end the block without adding any edge.
                if (Stop.INSTANCE.equals(jmp)) {
                    result = e.i.k.a;
                } else if (jmp instanceof Skip) {
                    result = e.i.k.a;
                } else if (jmp instanceof Single) {
                    Label target = ((Single)jmp).label();
                    result = link(b, (Block)mapping.apply(new BlockId(target.id())), target);
                } else if (jmp instanceof Split) {
                    Label lft = ((Split)jmp).first();
                    Label rgt = ((Split)jmp).second();
                    // Both sides of a split are linked, first before second.
                    link(b, (Block)mapping.apply(new BlockId(lft.id())), lft);
                    result = link(b, (Block)mapping.apply(new BlockId(rgt.id())), rgt);
                } else if (jmp instanceof Loop) {
                    Label head = ((Loop)jmp).label();
                    IndexedSeq nested = ((Loop)jmp).body();
                    // The loop head is linked first, then each label in the loop body.
                    link(b, (Block)mapping.apply(new BlockId(head.id())), head);
                    nested.g((it) -> linkLabel(mapping, b, (Label) it));
                    result = e.i.k.a;
                } else {
                    if (!(jmp instanceof Exit)) {
                        // Any last event other than the handled kinds raises a fault.
                        throw Faults.create(jmp);
                    }

                    Label exitTo = ((Exit)jmp).label();
                    // An exit with an Absent label adds no edge.
                    result = exitTo != Absent.INSTANCE ? link(b, (Block)mapping.apply(new BlockId(exitTo.id())), exitTo) : e.i.k.a;
                }

                return result;
            }
        }
        throw new e.x(b);
    }

    private static final ArrayBuffer linkLabel(app.delegate.N mapping, Block b, Label it) {
        return link(b, (Block)mapping.apply(new BlockId(it.id())), it);
    }

    public FlowBuilder() {
        INSTANCE = this;
    }
}
