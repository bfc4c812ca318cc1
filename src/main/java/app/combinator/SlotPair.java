package app.combinator;

import core.sum.Leaf;
import core.sum.Tree;
import app.flow2.Mapper;
import flow.Slots;

public final class SlotPair implements Slots {
    private Mapper first;
    private Mapper second;

    @Override
    public final void setFirst(Mapper first) {
        this.first = first;
    }

    @Override
    public final void setSecond(Mapper second) {
        this.second = second;
    }

    @Override
    public final Object getSecond() {
        return this.second;
    }

    @Override
    public final Object getFirst() {
        return this.first;
    }

    /**
     * Maps a Tree to its left projection. backward reverses this by turning a Leaf back into its
     * either.
     */
    @Override
    public final Object forward(Object value) {
        final Tree tree = (Tree) value;
        return tree.leftProjection();
    }

    @Override
    public final Object backward(Object value) {
        // A value that is not a Leaf fails here with ClassCastException.
        final Leaf projection = (Leaf) value;
        return projection.either();
    }

    public SlotPair() {
        Slots.initialize(this);
    }
}
