package app.core.math;

import java.math.BigInteger;

public final class NaturalFactory {
    public static NaturalFactory INSTANCE;

    static {
        new NaturalFactory();
    }

    public Natural of(long value) {
        // Sums and products of naturals stay natural, so this is the only place a negative can come in.
        if (value < 0) {
            throw new IllegalArgumentException("negative natural: " + value);
        }
        return new Natural(BigInteger.valueOf(value));
    }

    private NaturalFactory() {
        INSTANCE = this;
    }
}
