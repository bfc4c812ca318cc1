package e;

/**
 * Array helpers.
 */
public final class a_2 {
    public static final a_2 a = new a_2();

    private a_2() {
    }

    // an array of length elements, each from elem
    public Object a(int length, app.core.m_2 elem, e.h.ClassTag tag) {
        Object array = tag.newArray(length);
        for (int n = 0; n < length; n++) {
            java.lang.reflect.Array.set(array, n, elem.apply());
        }
        return array;
    }
}
