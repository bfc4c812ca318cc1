package e.f;

import org.a.c.F;

/**
 * Orders boxed chars by their code unit.
 */
public final class CharOrdering implements ObjectOrdering {

    public static CharOrdering a;

    static {
        new CharOrdering();
    }

    private CharOrdering() { a = this; }

    @Override
    public int compare(Object x, Object y) {
        return Character.compare(F.unboxChar(x), F.unboxChar(y));
    }

}
