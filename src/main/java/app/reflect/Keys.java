package app.reflect;

/**
 * Element classes for the buffers of app.view.array.
 */
public final class Keys {
    public static final Keys INSTANCE = new Keys();

    private Keys() {
    }

    public Class<?> of(Class<?> type) {
        return type;
    }

    public Class<?> defaultKey() {
        return Object.class;
    }
}
