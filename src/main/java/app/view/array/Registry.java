package app.view.array;

/**
 * Makes buffers for a class of elements.
 */
public final class Registry {
    public static final Registry INSTANCE = new Registry();

    private Registry() {
    }

    public Object empty(Class<?> type) {
        return new Key();
    }

    // Mapping a buffer always builds another buffer, so the factory only names the element class.
    public Object builderFactory(Class<?> type) {
        return type;
    }
}
