package app.core;

/**
 * Checks, conversions and companions used everywhere.
 */
public final class J {
    public static final J a = new J();

    private J() {
    }

    public static void a(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException("requirement failed");
        }
    }

    public static app.view.aX a_(Object[] elements) {
        return new e.b.d.w(java.util.Arrays.asList(elements));
    }

    // the key half of a key-value pair
    public static Object e(Object key) {
        return key;
    }

    // the empty map, from which maps are built
    public app.delegate.N B() {
        return app.delegate.N.empty();
    }

    // evidence that an element is a pair
    public e.n E() {
        return (x) -> x;
    }
}
