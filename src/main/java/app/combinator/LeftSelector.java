/*
 * Holds two Mapper slots and converts a Tree forward to its bare right projection, and backward by
 * casting the value to Branch and reading its either; any other type fails the cast. Getters
 * return the last mapper set, and the constructor passes the instance to Slots.initialize.
 */
package app.combinator;

import core.sum.Branch;
import core.sum.Tree;
import app.flow2.Mapper;
import flow.Slots;

public final class LeftSelector implements Slots {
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
        return tree.rightProjection();
    }

    @Override
    public final Object backward(Object value) {
        final Branch projection = (Branch) value;
        return projection.either();
    }

    public LeftSelector() {
        Slots.initialize(this);
    }
}
