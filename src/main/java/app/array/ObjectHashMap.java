/*
 * A HashMap whose putEntry adds or replaces a key's value and returns the same map, so calls
 * chain.
 */
package app.array;

import java.util.HashMap;

/**
 * A mutable map.
 */
public final class ObjectHashMap extends HashMap<Object, Object> {
    ObjectHashMap() {
    }

    public ObjectHashMap putEntry(Object key, Object value) {
        put(key, value);
        return this;
    }
}
