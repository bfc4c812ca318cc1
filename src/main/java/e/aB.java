package e;

import java.util.Objects;

/**
 * Two values; equal when both parts are equal.
 */
public final class aB {

    private final Object a;
    private final Object b;

    public aB(Object first, Object second) {
        a = first;
        b = second;
    }

    public Object g() { return a; }

    public Object h() { return b; }

    @Override
    public boolean equals(Object o) {
        return o instanceof aB && Objects.equals(a, ((aB) o).a) && Objects.equals(b, ((aB) o).b);
    }

    @Override
    public int hashCode() { return Objects.hash(a, b); }

    @Override
    public String toString() { return "(" + a + "," + b + ")"; }

}
