/*
 * Immutable whole number of any size over BigInteger, with sum, product, strict order, value
 * equality and decimal text. The package-private constructor takes any BigInteger, so
 * NaturalFactory.of does the sign check, and sums and products of non-negative values stay
 * non-negative.
 */
package app.core.math;

import java.math.BigInteger;

/**
 * A whole number that is never negative, of any size.
 */
public final class Natural {
    private final BigInteger value;

    public Natural plus(Natural other) {
        return new Natural(value.add(other.value));
    }

    public Natural times(Natural other) {
        return new Natural(value.multiply(other.value));
    }

    public boolean lessThan(Natural other) {
        return value.compareTo(other.value) < 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Natural n && value.equals(n.value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value.toString();
    }

    Natural(BigInteger value) {
        this.value = value;
    }
}
