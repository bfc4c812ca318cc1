/*
 * Static factory building aB pairs from a key and a value.
 */
package app.core;

/**
 * Builds key-value pairs.
 */
public final class Q {
    private Q() {
    }

    public static aB pair(Object key, Object value) {
        return new aB(key, value);
    }
}
