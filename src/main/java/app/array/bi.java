package app.array;

/**
 * Companion of the mutable map bh.
 */
public final class bi {
    private bi() {
    }

    public static bh a() {
        return new bh();
    }
}
