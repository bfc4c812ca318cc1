/*
 * Immutable pair whose equality, hash and "(first,second)" text follow both values through
 * Objects, so either half may be null.
 */
package app.core;

import java.util.Objects;

/**
 * A pair of two values.
 */
public class aB {
    private final Object first;
    private final Object second;

    public aB(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public final Object first() {
        return first;
    }

    public final Object second() {
        return second;
    }

    @Override
    public boolean equals(Object o) {
        // Uses instanceof, so an instance of a subclass can equal a plain aB holding the same
        // halves.
        return o instanceof aB && Objects.equals(first, ((aB) o).first) && Objects.equals(second, ((aB) o).second);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second);
    }

    @Override
    public String toString() {
        return "(" + first + "," + second + ")";
    }
}
