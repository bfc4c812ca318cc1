/*
 * Static factory that wraps a key and a value in a new Pair.
 */
package app.core;

public final class Pairs {

    private Pairs() {}

    public static Pair pair(Object key, Object value) { return new Pair(key, value); }

}
