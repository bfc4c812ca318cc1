package app.array;

/**
 * Companion of the buffer ch.
 */
public final class ci {
    public static final ci a = new ci();

    private ci() {
    }

    public ch b(e.h.ClassTag tag) {
        return new ch();
    }

    public e.b.c.CollectionBuilders c(e.h.ClassTag tag) {
        return new e.b.c.CollectionBuilders((elements) -> {
            ch out = new ch();
            out.addAll(elements);
            return out;
        });
    }
}
