package e.l;

import java.util.Objects;

public final class Left extends Either {

    private final Object v;

    public Left(Object value) { v = value; }

    public Object h() { return v; }

    @Override
    public Object a(e.n onLeft, e.n onRight) { return onLeft.apply(v); }

    @Override
    public boolean equals(Object o) { return o instanceof Left && Objects.equals(v, ((Left) o).v); }

    @Override
    public int hashCode() { return Objects.hashCode(v) + 1; }

    @Override
    public String toString() { return "Left(" + v + ")"; }

}
