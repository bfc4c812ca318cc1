/*
 * Left side of Either, holding one value: fold hands it to onLeft, and Either's map and flatMap
 * return it unchanged.
 */
package e.l;

import java.util.Objects;

public final class Left extends Either {

    private final Object value;

    public Left(Object value) { this.value = value; }

    public Object value() { return value; }

    @Override
    public Object fold(e.Function1 onLeft, e.Function1 onRight) { return onLeft.apply(value); }

    @Override
    public boolean equals(Object o) { return o instanceof Left && Objects.equals(value, ((Left) o).value); }

    /**
     * The added 1 keeps Left(v) and Right(v) from having the same hash.
     */
    @Override
    public int hashCode() { return Objects.hashCode(value) + 1; }

    @Override
    public String toString() { return "Left(" + value + ")"; }

}
