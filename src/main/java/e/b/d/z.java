package e.b.d;

/**
 * The iterable companion; its builders give a list.
 */
public final class z {

    public static z a;

    private z() { a = this; }

    static {
        new z();
    }

    public e.b.c.b_2 b() { return new e.b.c.b_2(app.delegate.C::of); }

}
