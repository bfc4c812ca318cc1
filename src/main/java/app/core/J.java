package app.core;

import app.view.C;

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
     * Views the array in place as a sequence; the callers only read it.
     */
    public static C m_(Object[] xs) {
        return new C() {
            @Override
            public int length() { return xs.length; }

            @Override
            public Object b(int i) { return xs[i]; }
        };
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
