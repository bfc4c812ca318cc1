package e.f;

import org.a.c.F;

/**
 * Orders boxed chars by their code unit.
 */
public final class R implements G {

    public static R a;

    static {
        new R();
    }

    private R() { a = this; }

    @Override
    public int compare(Object x, Object y) {
        return Character.compare(F.unboxChar(x), F.unboxChar(y));
    }

}
