package app.core.math;

import java.math.BigInteger;

/**
 * A whole number of any size and sign.
 */
public final class Element implements Container {
    private final BigInteger value;

    public Element plus(Element other) {
        return new Element(value.add(other.value));
    }

    public Element times(Element other) {
        return new Element(value.multiply(other.value));
    }

    /**
     * other must be an Element, or the cast throws ClassCastException.
     */
    @Override
    public boolean lessThan(Object other) {
        return value.compareTo(((Element) other).value) < 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Element e && value.equals(e.value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value.toString();
    }

    Element(BigInteger value) {
        this.value = value;
    }
}
