package app;

/**
 * Marks where a builder is set up; the builders here need no setup, so it does nothing.
 */
public final class Builders {
    private Builders() {
    }

    public static void prepare() {
    }
}
