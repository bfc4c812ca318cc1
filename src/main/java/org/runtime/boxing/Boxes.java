/*
 * Casts a boxed Integer to int; null or other types throw.
 */
package org.runtime.boxing;

public final class Boxes {
    private Boxes() {
    }

    public static int toInt(Object x) {
        return ((Integer) x).intValue();
    }
}
