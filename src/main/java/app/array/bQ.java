package app.array;

/**
 * Companion of the mutable set bP.
 */
public final class bQ {
    private bQ() {
    }

    public static bP d() {
        return new bP();
    }
}
