/*
 * Basic block of a flow graph. Its id, start, end and flagged flag form its identity for equality,
 * hashing and the product view. The in- and out-edge buffers start empty and are filled by
 * FlowBuilder.link as the graph is wired. count scans end once and caches the number of redirect
 * updates with a present target, and sources and targets read the edge buffers back as blocks.
 */
package app.align;

import app.ir.Absent;
import app.ir.BlockId;
import app.ir.BlockSpec;
import app.ir.Branch;
import app.ir.Jump;
import app.ir.Redirect;
import app.ir.Switch;
import app.ir.Update;
import app.core.au;
import app.view.IndexedSeq;
import app.view.ElementIterator;
import app.array.ArrayBuffer;
import app.array.ArrayBuffers;

import java.util.Objects;

public final class Block implements app.core.Product, au {
    private final int id;
    private final IndexedSeq start;
    private final IndexedSeq end;
    private final boolean flagged;
    /**
     * Edges arriving at this block. They are left out of equals and hashCode, so adding edges
     * never changes how the block compares or hashes.
     */
    private final ArrayBuffer inEdges;
    private final ArrayBuffer outEdges;
    /**
     * Volatile, so a reader in count that sees true also sees the cachedCount written before it in
     * computeCount.
     */
    private volatile boolean computed;
    private int cachedCount;

    public final int getId() { return this.id; }
    public final IndexedSeq getStart() { return this.start; }
    public final IndexedSeq getEnd() { return this.end; }
    public final boolean isFlagged() { return this.flagged; }
    public final ArrayBuffer getInEdges() { return this.inEdges; }
    public final ArrayBuffer getOutEdges() { return this.outEdges; }

    // Counts the updates whose redirect payload points to a real label; computed once.
    private int computeCount() {
        synchronized(this) {
            // Checked again under the lock, so two threads that both get past count scan end only
            // once.
            if (!this.computed) {
                e.i.IntRef counter = e.i.IntRef.create(0);
                // Example: an end holding an update that redirects to a label, one that redirects
                // to Absent and one other event gives a count of 1.
                this.end.foreach((event) -> {
                    if (event instanceof Update && ((Update) event).payload() instanceof Redirect
                            && ((Redirect) ((Update) event).payload()).target() != Absent.INSTANCE) {
                        counter.value++;
                    }
                    return e.i.Unit.INSTANCE;
                });
                // cachedCount is stored before computed is set; in the other order, a lock-free
                // reader in count could see true with a stale zero.
                this.cachedCount = counter.value;
                this.computed = true;
            }
        }

        return this.cachedCount;
    }

    public final int count() {
        return this.computed ? this.cachedCount : this.computeCount();
    }

    public final ArrayBuffer sources() {
        // One source per incoming edge, so a block linked twice from the same predecessor appears
        // twice.
        return (ArrayBuffer)this.inEdges.map((edge) -> ((Edge) edge).getFrom(), ArrayBuffers.instance.builderFactory(e.h.ClassTagFactory.INSTANCE.of(Block.class)));
    }

    public final ArrayBuffer targets() {
        return (ArrayBuffer)this.outEdges.map((edge) -> ((Edge) edge).getTo(), ArrayBuffers.instance.builderFactory(e.h.ClassTagFactory.INSTANCE.of(Block.class)));
    }

    public final BlockSpec toKey() {
        return new BlockSpec(this.id, this.start);
    }

    public final boolean hasBranch() {
        // True when any incoming edge carries a Branch or Switch label, and false for a block with
        // no incoming edges.
        return this.inEdges.exists((edge) -> hasBranchTest((Edge) edge));
    }

    public final boolean hasJump() {
        return this.inEdges.exists((edge) -> hasJumpTest((Edge) edge));
    }

    private static final boolean hasBranchTest(Edge edge) {
        return edge != null && (edge.getLabel() instanceof Branch || edge.getLabel() instanceof Switch);
    }

    private static final boolean hasJumpTest(Edge edge) {
        return edge != null && edge.getLabel() instanceof Jump;
    }

    @Override public final String productPrefix() {
        return "Block";
    }

    @Override public final int productArity() {
        return 4;
    }

    @Override public final Object productElement(int i) {
        switch (i) {
            // The id is wrapped in BlockId here and in hashCode, so both see the same first
            // component.
            case 0: return new BlockId(this.id);
            case 1: return this.start;
            case 2: return this.end;
            case 3: return this.flagged;
            // Only indices 0 to 3 are valid, matching the component count from productArity().
            default: throw new IndexOutOfBoundsException(String.valueOf(i));
        }
    }

    @Override public final ElementIterator productIterator() {
        return e.i.ProductSupport.iterator(this);
    }

    @Override public final boolean canEqual(Object v) {
        return v instanceof Block;
    }

    @Override public final int hashCode() {
        int h = -889275714;
        h = org.a.c.F.mix(h, org.a.c.F.hash(new BlockId(this.id)));
        h = org.a.c.F.mix(h, org.a.c.F.hash(this.start));
        h = org.a.c.F.mix(h, org.a.c.F.hash(this.end));
        // These are the values Boolean.hashCode gives for true and false.
        h = org.a.c.F.mix(h, this.flagged ? 1231 : 1237);
        // The 4 matches the component count returned by productArity().
        return org.a.c.F.finalizeHash(h, 4);
    }

    @Override public final String toString() {
        return e.i.ProductSupport.describe(this);
    }

    @Override public final boolean equals(Object v) {
        if (this == v) {
            return true;
        } else {
            boolean same;
            if (v instanceof Block) {
                Block other = (Block)v;
                // Compares exactly the four components that hashCode mixes, so equal blocks always
                // get equal hashes.
                if (this.id == other.id && Objects.equals(this.start, other.start) && Objects.equals(this.end, other.end) && this.flagged == other.flagged) {
                    same = true;
                } else {
                    same = false;
                }

                if (same) {
                    return true;
                }
            }

            return false;
        }
    }

    public Block(int id, IndexedSeq start, IndexedSeq end, boolean flagged) {
        this.id = id;
        this.start = start;
        this.end = end;
        this.flagged = flagged;
        // Both buffers start empty, and FlowBuilder.link appends to them once every block exists.
        this.inEdges = ArrayBuffers.instance.empty(e.h.ClassTagFactory.INSTANCE.of(Edge.class));
        this.outEdges = ArrayBuffers.instance.empty(e.h.ClassTagFactory.INSTANCE.of(Edge.class));
    }
}
