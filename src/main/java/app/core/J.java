package app.core;

import app.delegate.C;

/**
 * Shared helpers: array wrapping, identity and string access.
 */
public final class J {

    public static J a;

    private J() { a = this; }

    static {
        new J();
    }

    /**
     * The text itself; the string operations (app.delegate.bx, bu) take it as their argument.
     */
    public static String b(String text) { return text; }

    public static Object c(Object x) { return x; }

    public static C a_(Object[] items) { return m_(items); }

    public static C m_(Object[] items) {
        C list = e.b.d.ac.a;
        for (int i = items.length - 1; i >= 0; i--) {
            list = list.b(items[i]);
        }
        return list;
    }

    /**
     * The map companion.
     */
    public app.delegate.O B() { return app.delegate.O.a; }

}
