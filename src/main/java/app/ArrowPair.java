/*
 * Makes a key-value Pair from its two arguments, key first.
 */
package app;

import app.core.Pair;

public final class ArrowPair {
    private ArrowPair() {
    }

    public static Pair of(Object key, Object value) {
        return new Pair(key, value);
    }
}
