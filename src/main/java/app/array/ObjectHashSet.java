/*
 * A HashSet with includes for contains, and addOne, which returns the set so calls chain; adding a
 * duplicate leaves it unchanged.
 */
package app.array;

import java.util.HashSet;

/**
 * A mutable set.
 */
public final class ObjectHashSet extends HashSet<Object> {
    ObjectHashSet() {
    }

    public boolean includes(Object x) {
        return contains(x);
    }

    public ObjectHashSet addOne(Object x) {
        add(x);
        return this;
    }
}
