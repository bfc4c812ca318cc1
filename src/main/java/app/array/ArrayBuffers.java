/*
 * Hands out empty ArrayBuffers; the class tag argument is ignored.
 */
package app.array;

/**
 * Companion of the buffer ArrayBuffer.
 */
public final class ArrayBuffers {
    public static final ArrayBuffers instance = new ArrayBuffers();

    private ArrayBuffers() {
    }

    public ArrayBuffer empty(e.h.ClassTag tag) {
        return new ArrayBuffer();
    }

    public e.b.c.CollectionBuilders builderFactory(e.h.ClassTag tag) {
        // The builder copies the given elements, in order, into a fresh ArrayBuffer.
        return new e.b.c.CollectionBuilders((elements) -> {
            ArrayBuffer out = new ArrayBuffer();
            out.addAll(elements);
            return out;
        });
    }
}
