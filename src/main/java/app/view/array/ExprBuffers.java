package app.view.array;

/**
 * Makes buffers for a class of elements.
 */
public final class ExprBuffers {
    public static final ExprBuffers INSTANCE = new ExprBuffers();

    private ExprBuffers() {
    }

    public Object empty(Class<?> type) {
        return new ExprBuffer();
    }

    // Mapping a buffer always builds another buffer, so the factory only names the element class.
    public Object builderFactory(Class<?> type) {
        return type;
    }
}
