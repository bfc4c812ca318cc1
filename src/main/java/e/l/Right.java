package e.l;

import java.util.Objects;

public final class Right extends Either {

    private final Object v;

    public Right(Object value) { v = value; }

    public Object h() { return v; }

    @Override
    public Object a(e.n onLeft, e.n onRight) { return onRight.apply(v); }

    @Override
    public boolean equals(Object o) { return o instanceof Right && Objects.equals(v, ((Right) o).v); }

    @Override
    public int hashCode() { return Objects.hashCode(v); }

    @Override
    public String toString() { return "Right(" + v + ")"; }

}
