/*
 * An immutable insertion-ordered map that copies its entries on construction and offers lookups as
 * Maybe or through a throwing apply.
 */
package app.view.delegate;

import app.Absent;
import app.Maybe;
import app.Present;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An immutable map over a copy of the given entries.
 */
public final class FrozenMap {
    private final Map<Object, Object> entries;

    public FrozenMap(Map<?, ?> entries) {
        this.entries = new LinkedHashMap<>(entries);
    }

    public Maybe get(Object key) {
        // Checks containsKey first, so a key with a null value gives Present rather than Absent.
        return entries.containsKey(key) ? new Present(entries.get(key)) : Absent.INSTANCE;
    }

    public boolean containsKey(Object key) {
        return entries.containsKey(key);
    }

    public Object apply(Object key) {
        // Throws NoSuchElementException naming the key when it is missing.
        if (!entries.containsKey(key)) {
            throw new java.util.NoSuchElementException("key not found: " + key);
        }
        return entries.get(key);
    }

    public int size() {
        return entries.size();
    }

    @Override
    public boolean equals(Object o) {
        // Equal only to another FrozenMap with equal entries; Map equality ignores order.
        return o instanceof FrozenMap && entries.equals(((FrozenMap) o).entries);
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }

    @Override
    public String toString() {
        return "Map" + entries;
    }
}
