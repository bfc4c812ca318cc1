package app.core;

/**
 * The empty option under this package's name: the same object as e.None.INSTANCE.
 */
public final class y {
    public static final e.None a = e.None.INSTANCE;

    private y() {
    }
}
