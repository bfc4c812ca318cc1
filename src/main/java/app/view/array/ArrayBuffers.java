package app.view.array;

/**
 * Makes buffers for a class of elements.
 */
public final class ArrayBuffers {
    public static final ArrayBuffers INSTANCE = new ArrayBuffers();

    private ArrayBuffers() {
    }

    public Object empty(Class<?> type) {
        return new ArrayBuffer();
    }

    // Mapping a buffer always builds another buffer, so the factory only names the element class.
    public Object builderFactory(Class<?> type) {
        return type;
    }
}
