/*
 * Holds two Mapper slots and converts a Tree forward to its right projection wrapped by the second
 * Dispatch lazy, and backward by casting to Branch and reading its either. Getters return the last
 * mapper set, null before any set; the constructor passes the instance to Slots.initialize.
 */
package app.combinator;

import core.sum.Branch;
import core.sum.Tree;
import flow.Dispatch;
import app.flow2.Mapper;
import flow.Slots;

public final class RightWrapper implements Slots {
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
        return Dispatch.INSTANCE.second().wrap(tree.rightProjection());
    }

    @Override
    public final Object backward(Object value) {
        return ((Branch) value).either();
    }

    public RightWrapper() {
        Slots.initialize(this);
    }
}
