package app.align;

/**
 * Measures a layout node: the size it records.
 */
public final class LayoutMeasurer {
    public static LayoutMeasurer INSTANCE;

    static {
        new LayoutMeasurer();
    }

    private LayoutMeasurer() {
        INSTANCE = this;
    }

    public long sizeOf(Object layout) {
        return ((SizedNode) layout).getSize();
    }
}
