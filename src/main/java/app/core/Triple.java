/*
 * Immutable holder of three values read back by position; lacking equals and hashCode, Triples
 * compare by identity.
 */
package app.core;

/**
 * Three values.
 */
public final class Triple implements Holder {

    private final Object a;
    private final Object b;
    private final Object c;

    public Triple(Object first, Object second, Object third) {
        a = first;
        b = second;
        c = third;
    }

    public Object first() { return a; }

    public Object second() { return b; }

    public Object third() { return c; }

}
