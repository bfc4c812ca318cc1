/*
 * Holds two Mapper slots and converts a Tree forward to its left projection wrapped by the first
 * Dispatch lazy, and backward by casting to Leaf and reading its either. Getters return the last
 * mapper set, null before any set; the constructor hands the instance to Slots.initialize.
 */
package app.combinator;

import core.sum.Leaf;
import core.sum.Tree;
import flow.Dispatch;
import app.flow2.Mapper;
import flow.Slots;

public final class LeftMapper implements Slots {
    private Mapper first;
    private Mapper second;

    @Override
    public final void setFirst(Mapper mapper) {
        this.first = mapper;
    }

    @Override
    public final void setSecond(Mapper mapper) {
        this.second = mapper;
    }

    @Override
    public final Object getSecond() {
        return this.second;
    }

    @Override
    public final Object getFirst() {
        return this.first;
    }

    @Override
    public final Object forward(Object value) {
        final Tree tree = (Tree) value;
        return Dispatch.INSTANCE.first().wrap(tree.leftProjection());
    }

    @Override
    public final Object backward(Object value) {
        return ((Leaf) value).either();
    }

    public LeftMapper() {
        Slots.initialize(this);
    }
}
