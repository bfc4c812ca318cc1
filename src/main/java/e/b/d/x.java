package e.b.d;

/**
 * Companion of the indexed sequence w.
 */
public final class x {
    public static final x a = new x();

    private x() {
    }

    public e.b.c.b_2 b() {
        return new e.b.c.b_2(w::new);
    }
}
