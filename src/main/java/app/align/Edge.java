/*
 * Directed, labelled edge between two blocks, created by FlowBuilder.link and stored in both the
 * source's out-edges and the target's in-edges. Its three components drive equality, hashing,
 * printing and the product view.
 */
package app.align;

import app.ir.Label;
import app.core.au;
import app.view.ElementIterator;

import java.util.Objects;

public final class Edge implements app.core.Product, au {
    private final Block from;
    private final Block to;
    /**
     * The label the edge was built from; Block.hasBranch and hasJump test its type.
     */
    private final Label label;

    public final Block getFrom() { return this.from; }
    public final Block getTo() { return this.to; }
    public final Label getLabel() { return this.label; }

    @Override public final String productPrefix() {
        return "Edge";
    }

    @Override public final int productArity() {
        return 3;
    }

    @Override public final Object productElement(int i) {
        switch (i) {
            case 0: return this.from;
            case 1: return this.to;
            case 2: return this.label;
            // Only indices 0 to 2 are valid, matching the component count from productArity().
            default: throw new IndexOutOfBoundsException(String.valueOf(i));
        }
    }

    @Override public final ElementIterator productIterator() {
        return e.i.ProductSupport.iterator(this);
    }

    @Override public final boolean canEqual(Object v) {
        return v instanceof Edge;
    }

    @Override public final int hashCode() {
        return e.i.ProductSupport.hashOf(this);
    }

    @Override public final String toString() {
        return e.i.ProductSupport.describe(this);
    }

    @Override public final boolean equals(Object v) {
        if (this == v) {
            return true;
        } else {
            boolean same;
            if (v instanceof Edge) {
                Edge other = (Edge)v;
                // Blocks compare by id, start, end and flag only, not by their edge lists, so
                // comparing two edges never recurses back into edges.
                if (Objects.equals(this.from, other.from) && Objects.equals(this.to, other.to) && Objects.equals(this.label, other.label)) {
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

    /**
     * Example: a Split whose first and second labels are equal yields two edges that are equal to
     * each other, and both are kept in the buffers.
     */
    public Edge(Block from, Block to, Label label) {
        this.from = from;
        this.to = to;
        this.label = label;
    }
}
