/*
 * Unboxes by casting to Integer or Boolean; null or another box type throws.
 */
package org.core.runtime;

public final class Boxes {
    private Boxes() {
    }

    public static int unboxInt(Object x) {
        return ((Integer) x).intValue();
    }

    public static boolean unboxBoolean(Object x) {
        return ((Boolean) x).booleanValue();
    }
}
