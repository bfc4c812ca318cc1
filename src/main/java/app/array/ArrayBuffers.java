package app.array;

/**
 * Companion of the buffer ArrayBuffer.
 */
public final class ArrayBuffers {
    public static final ArrayBuffers instance = new ArrayBuffers();

    private ArrayBuffers() {
    }

    public ArrayBuffer empty(e.h.d_2 tag) {
        return new ArrayBuffer();
    }

    public e.b.c.b_2 builderFactory(e.h.d_2 tag) {
        return new e.b.c.b_2((elements) -> {
            ArrayBuffer out = new ArrayBuffer();
            out.addAll(elements);
            return out;
        });
    }
}
