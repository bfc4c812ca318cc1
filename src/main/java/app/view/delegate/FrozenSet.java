/*
 * An immutable insertion-ordered set where plus and minus copy the items into a new set, leaving
 * the receiver unchanged, starting from one shared empty set.
 */
package app.view.delegate;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * An immutable set in insertion order; plus and minus return new sets.
 */
public final class FrozenSet {
    public static final FrozenSet EMPTY = new FrozenSet(new LinkedHashSet<>());

    private final Set<Object> items;

    private FrozenSet(Set<Object> items) {
        this.items = items;
    }

    // the empty set, from which every set is grown
    public FrozenSet empty() {
        return EMPTY;
    }

    public FrozenSet plus(Object x) {
        Set<Object> next = new LinkedHashSet<>(items);
        // Adding an element already present keeps its original position.
        next.add(x);
        return new FrozenSet(next);
    }

    public FrozenSet minus(Object x) {
        Set<Object> next = new LinkedHashSet<>(items);
        next.remove(x);
        return new FrozenSet(next);
    }

    public int size() {
        return items.size();
    }

    public Object head() {
        // Throws NoSuchElementException on an empty set; otherwise gives the earliest element
        // added that is still held.
        return items.iterator().next();
    }

    @Override
    public boolean equals(Object o) {
        // Set equality ignores order.
        return o instanceof FrozenSet && items.equals(((FrozenSet) o).items);
    }

    @Override
    public int hashCode() {
        return items.hashCode();
    }

    @Override
    public String toString() {
        return "Set" + items;
    }
}
