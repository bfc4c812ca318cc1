package app.core;

/**
 * The empty option under this package's name: the same object as e.y.a.
 */
public final class y {
    public static final e.y a = e.y.a;

    private y() {
    }
}
