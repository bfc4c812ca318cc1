package e.b.e;

/**
 * Makes growable buffers.
 */
public final class h_2 {

    public static h_2 a;

    static {
        new h_2();
    }

    private h_2() { a = this; }

    public Object as_() { return new g_2(); }

}
