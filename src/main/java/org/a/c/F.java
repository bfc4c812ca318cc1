package org.a.c;

public final class F {

    private F() {
    }

    /** Unboxes an int; a null box reads as 0. */
    public static int f(Object boxed) {
        return org.runtime.boxing.Unboxing.toInt(boxed);
    }

}
