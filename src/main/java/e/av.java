package e;

import java.util.Objects;

/**
 * The present case of app.core.Optional; i() reads the value.
 */
public class av implements app.core.Optional {

    private final Object x;

    public av(Object value) { x = value; }

    public Object i() { return x; }

    @Override
    public boolean isEmpty() { return false; }

    @Override
    public Object get() { return x; }

    @Override
    public boolean equals(Object o) { return o instanceof av && Objects.equals(x, ((av) o).x); }

    @Override
    public int hashCode() { return Objects.hashCode(x); }

    @Override
    public String toString() { return "Some(" + x + ")"; }

}
