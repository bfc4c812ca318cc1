package app.array;

import java.util.HashMap;

/**
 * A mutable map.
 */
public final class bh extends HashMap<Object, Object> {
    bh() {
    }

    public bh f(Object key, Object value) {
        put(key, value);
        return this;
    }
}
