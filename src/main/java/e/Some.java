/*
 * Holds one value, which may be null, and always reports itself non-empty.
 */
package e;

import java.util.Objects;

/**
 * The present case of app.core.Optional; get() reads the value.
 */
public class Some implements app.core.Optional {

    private final Object x;

    public Some(Object value) { x = value; }

    public Object get() { return x; }

    @Override
    public boolean isEmpty() { return false; }

    /**
     * Equality and hash both go through Objects on x, so Some(null) equals Some(null) and the two
     * methods agree.
     */
    @Override
    public boolean equals(Object o) { return o instanceof Some && Objects.equals(x, ((Some) o).x); }

    @Override
    public int hashCode() { return Objects.hashCode(x); }

    @Override
    public String toString() { return "Some(" + x + ")"; }

}
