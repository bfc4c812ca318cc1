package e.i;

/**
 * A mutable int cell, so lambdas can count.
 */
public final class l {
    public int a;

    private l(int value) {
        this.a = value;
    }

    public static l a(int value) {
        return new l(value);
    }
}
