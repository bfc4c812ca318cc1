package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.Set;

/**
 * Conversions and companions every file may use without naming them.
 */
public final class J {

    public static J a;

    static {
        new J();
    }

    private J() { a = this; }

    /**
     * The companion of immutable sets.
     */
    public static final class Sets {

        private Sets() {}

        public Set<Object> d() { return Collections.emptySet(); }

    }

    private static final Sets sets = new Sets();

    public Sets C() { return sets; }

    // Hands a value on unchanged where the caller wants it seen as another type.
    public static Object c(Object x) { return x; }

    public static String b(String s) { return s; }

    /**
     * Wraps the array as an immutable sequence; the callers only read it.
     */
    public static e.b.d.VectorSeq m_(Object[] xs) {
        return new e.b.d.VectorSeq(Arrays.asList(xs));
    }

    public static void a(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException("requirement failed");
        }
    }

    public static e.b.d.VectorSeq a_(Object[] elements) {
        return m_(elements);
    }

    // the key half of a key-value pair
    public static Object e(Object key) {
        return key;
    }

    /**
     * The map companion.
     */
    public app.delegate.MapCompanion B() { return app.delegate.MapCompanion.a; }

    // evidence that an element is a pair
    public P E() {
        return (x) -> x;
    }
}
