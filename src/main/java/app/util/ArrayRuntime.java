package app.util;

import java.lang.reflect.Array;

/**
 * Reads arrays of any element type, primitive ones included.
 */
public final class ArrayRuntime {

    public static ArrayRuntime instance;

    static {
        new ArrayRuntime();
    }

    private ArrayRuntime() {
        ArrayRuntime.instance = this;
    }

    public static int arrayLength(Object array) {
        return Array.getLength(array);
    }

    // Primitive elements come out boxed.
    public Object[] toObjectArray(Object array) {
        Object[] objects = new Object[arrayLength(array)];
        for (int i = 0; i < objects.length; i++) {
            objects[i] = Array.get(array, i);
        }
        return objects;
    }

}
