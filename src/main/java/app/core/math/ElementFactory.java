/*
 * Singleton that makes Element values from longs or ints through BigInteger.valueOf; an int widens
 * to long first, so every int converts exactly.
 */
package app.core.math;

import java.math.BigInteger;

public final class ElementFactory {
    public static ElementFactory INSTANCE;

    static {
        new ElementFactory();
    }

    public Element fromLong(long value) {
        return new Element(BigInteger.valueOf(value));
    }

    public Element fromInt(int value) {
        return fromLong(value);
    }

    private ElementFactory() {
        INSTANCE = this;
    }
}
