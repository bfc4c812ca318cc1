/*
 * An immutable pair of two values; first/getFirst and second/getSecond read the same fields, and
 * equality, hash and text follow both parts.
 */
package app.core;

import java.util.Objects;

/**
 * Two values; equal when both parts are equal.
 */
public final class Pair implements Holder {

    private final Object a;
    private final Object b;

    public Pair(Object first, Object second) {
        a = first;
        b = second;
    }

    public Object first() { return a; }

    public Object second() { return b; }

    public Object getFirst() { return a; }

    public Object getSecond() { return b; }

    @Override
    public boolean equals(Object o) {
        // Null parts are handled by Objects.equals, so (null,1) equals (null,1).
        return o instanceof Pair && Objects.equals(a, ((Pair) o).a) && Objects.equals(b, ((Pair) o).b);
    }

    @Override
    public int hashCode() { return Objects.hash(a, b); }

    /**
     * For example, new Pair(1, "a") prints as (1,a).
     */
    @Override
    public String toString() { return "(" + a + "," + b + ")"; }

}
