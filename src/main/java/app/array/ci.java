package app.array;

/**
 * Companion of the buffer ch.
 */
public final class ci {
    public static final ci a = new ci();

    private ci() {
    }

    public ch b(e.h.d_2 tag) {
        return new ch();
    }

    public e.b.c.b_2 c(e.h.d_2 tag) {
        return new e.b.c.b_2((elements) -> {
            ch out = new ch();
            out.addAll(elements);
            return out;
        });
    }
}
