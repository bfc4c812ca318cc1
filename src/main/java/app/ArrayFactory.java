package app;

import java.lang.reflect.Array;

/**
 * Makes arrays of a given element class.
 */
public final class ArrayFactory {
    public static final ArrayFactory INSTANCE = new ArrayFactory();

    private ArrayFactory() {
    }

    // an array of n elements, each from elem
    public Object fill(int n, Supplier elem, Class<?> type) {
        Object array = Array.newInstance(type, n);
        for (int i = 0; i < n; i++) {
            Array.set(array, i, elem.apply());
        }
        return array;
    }
}
