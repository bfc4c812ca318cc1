package e.l;

import java.util.Objects;

public final class l extends c_2 {

    private final Object v;

    public l(Object value) { v = value; }

    public Object h() { return v; }

    @Override
    public Object a(e.n onLeft, e.n onRight) { return onRight.apply(v); }

    @Override
    public boolean equals(Object o) { return o instanceof l && Objects.equals(v, ((l) o).v); }

    @Override
    public int hashCode() { return Objects.hashCode(v); }

    @Override
    public String toString() { return "Right(" + v + ")"; }

}
