package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.Set;

/**
 * Conversions and companions every file may use without naming them.
 */
public final class Predef {

    public static Predef INSTANCE;

    static {
        new Predef();
    }

    private Predef() { INSTANCE = this; }

    /**
     * The companion of immutable sets.
     */
    public static final class Sets {

        private Sets() {}

        public Set<Object> empty() { return Collections.emptySet(); }

    }

    private static final Sets sets = new Sets();

    public Sets sets() { return sets; }

    // Hands a value on unchanged where the caller wants it seen as another type.
    public static Object identity(Object x) { return x; }

    public static String augmentString(String s) { return s; }

    /**
     * Wraps the array as an immutable sequence; the callers only read it.
     */
    public static e.b.d.VectorSeq wrapRefArray(Object[] xs) {
        return new e.b.d.VectorSeq(Arrays.asList(xs));
    }

    public static void require(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException("requirement failed");
        }
    }

    public static e.b.d.VectorSeq wrapArray(Object[] elements) {
        return wrapRefArray(elements);
    }

    // the key half of a key-value pair
    public static Object arrowKey(Object key) {
        return key;
    }

    /**
     * The map companion.
     */
    public app.delegate.MapCompanion maps() { return app.delegate.MapCompanion.INSTANCE; }

    // evidence that an element is a pair
    public P conforms() {
        return (x) -> x;
    }
}
