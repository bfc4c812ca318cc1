package e.h;

/**
 * The runtime class of an element type, so arrays of it can be made.
 */
public final class d_2 {
    private final Class<?> type;

    d_2(Class<?> type) {
        this.type = type;
    }

    public Object a(int length) {
        return java.lang.reflect.Array.newInstance(type, length);
    }
}
