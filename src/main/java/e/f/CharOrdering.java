/*
 * Singleton ordering: each value goes through F.unboxChar and the two chars are compared
 * numerically, so 'A' sorts before 'a'.
 */
package e.f;

import org.a.c.F;

/**
 * Orders boxed chars by their code unit.
 */
public final class CharOrdering implements ObjectOrdering {

    public static CharOrdering INSTANCE;

    static {
        new CharOrdering();
    }

    private CharOrdering() { INSTANCE = this; }

    @Override
    public int compare(Object x, Object y) {
        return Character.compare(F.unboxChar(x), F.unboxChar(y));
    }

}
