package app.array;

/**
 * Companion of the queue bV.
 */
public final class bW {
    public static final bW a = new bW();

    private bW() {
    }

    public bV as_() {
        return new bV();
    }
}
