package app.delegate;

/**
 * The list companion.
 */
public final class D {

    public static D a;

    private D() { a = this; }

    static {
        new D();
    }

    public e.b.c.b_2 b() { return new e.b.c.b_2(C::of); }

}
