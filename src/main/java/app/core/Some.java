/*
 * An option holding one value, possibly null; it is never empty, and its equality and hash follow
 * the held value through Objects.
 */
package app.core;

import java.util.Objects;

public final class Some implements Maybe, Holder {

    private final Object x;

    public Some(Object value) { x = value; }

    public Object get() { return x; }
    @Override
    public boolean isEmpty() { return false; }

    @Override
    public boolean equals(Object o) { return o instanceof Some && Objects.equals(x, ((Some) o).x); }

    @Override
    public int hashCode() { return Objects.hashCode(x); }

    @Override
    public String toString() { return "Some(" + x + ")"; }

}
