package org.a.c;

public final class F {

    private F() {}

    // null-safe equality: two nulls are equal
    public static boolean a(Object x, Object y) { return java.util.Objects.equals(x, y); }

}
