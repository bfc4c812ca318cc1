/*
 * An ArrayList that doubles as an IndexedSeq and supports chainable appends; only classes in this
 * package can create one.
 */
package app.array;

import app.view.IndexedSeq;

import java.util.ArrayList;

/**
 * A growable buffer.
 */
public final class ArrayBuffer extends ArrayList<Object> implements IndexedSeq {
    ArrayBuffer() {
    }

    // appends x
    public ArrayBuffer addOne(Object x) {
        add(x);
        return this;
    }

    public boolean exists(e.Function1 p) {
        // True only where p returns Boolean.TRUE; any other result counts as false.
        return stream().anyMatch((x) -> Boolean.TRUE.equals(p.apply(x)));
    }

    @Override
    public int elementCount() {
        return size();
    }

    @Override
    public Object elementAt(int index) {
        return get(index);
    }
}
