package e;

/**
 * Array helpers.
 */
public final class Arrays {
    public static final Arrays INSTANCE = new Arrays();

    private Arrays() {
    }

    // an array of length elements, each from elem
    public Object fill(int length, app.core.m_2 elem, e.h.ClassTag tag) {
        Object array = tag.newArray(length);
        for (int n = 0; n < length; n++) {
            java.lang.reflect.Array.set(array, n, elem.apply());
        }
        return array;
    }
}
