package e.h;

/**
 * The runtime class of an element type, so arrays of it can be made.
 */
public final class ClassTag {
    private final Class<?> type;

    ClassTag(Class<?> type) {
        this.type = type;
    }

    public Object newArray(int length) {
        return java.lang.reflect.Array.newInstance(type, length);
    }
}
