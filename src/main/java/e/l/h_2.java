package e.l;

import java.util.Objects;

public final class h_2 extends c_2 {

    private final Object v;

    public h_2(Object value) { v = value; }

    public Object h() { return v; }

    @Override
    public Object a(e.n onLeft, e.n onRight) { return onLeft.apply(v); }

    @Override
    public boolean equals(Object o) { return o instanceof h_2 && Objects.equals(v, ((h_2) o).v); }

    @Override
    public int hashCode() { return Objects.hashCode(v) + 1; }

    @Override
    public String toString() { return "Left(" + v + ")"; }

}
