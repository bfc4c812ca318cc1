package app.core;

/**
 * Left side of a key/value pair: the key stays as it is, Pairs.pair joins it to its value.
 */
public final class Keys {

    private Keys() {}

    public static Object of(Object key) { return key; }

}
