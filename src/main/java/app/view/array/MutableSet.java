/*
 * An insertion-ordered mutable set whose head is the earliest element still held, throwing
 * NoSuchElementException when empty.
 */
package app.view.array;

import app.core.Function;

import java.util.LinkedHashSet;

/**
 * A mutable set in insertion order.
 */
public final class MutableSet extends LinkedHashSet<Object> implements Growable {
    MutableSet() {
    }

    public void foreach(Function f) {
        forEach(f::apply);
    }

    public Object head() {
        return iterator().next();
    }
}
