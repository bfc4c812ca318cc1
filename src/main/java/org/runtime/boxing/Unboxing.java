package org.runtime.boxing;

public final class Unboxing {

    private Unboxing() {
    }

    /** A null box reads as 0. */
    public static int toInt(Object boxed) {
        return boxed == null ? 0 : ((Integer) boxed).intValue();
    }

}
