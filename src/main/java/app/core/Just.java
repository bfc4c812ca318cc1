/*
 * The non-empty Maybe, holding one value that may be null; equality and hash follow that value
 * through Objects.
 */
package app.core;

import java.util.Objects;

public final class Just implements Maybe {

    private final Object x;

    public Just(Object value) { x = value; }

    @Override
    public boolean isEmpty() { return false; }

    @Override
    public Object get() { return x; }

    @Override
    public boolean equals(Object o) { return o instanceof Just && Objects.equals(x, ((Just) o).x); }

    @Override
    public int hashCode() { return Objects.hashCode(x); }

}
