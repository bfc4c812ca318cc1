package e.i;

/**
 * A mutable int cell, so lambdas can count.
 */
public final class IntRef {
    public int value;

    private IntRef(int value) {
        this.value = value;
    }

    public static IntRef create(int value) {
        return new IntRef(value);
    }
}
