package org.a.c;

public final class F {

    private F() {}

    // null-safe equality: two nulls are equal
    public static boolean a(Object x, Object y) { return java.util.Objects.equals(x, y); }

    // one murmur3 mixing step of k into h
    public static int a(int h, int k) {
        k *= 0xcc9e2d51;
        k = Integer.rotateLeft(k, 15) * 0x1b873593;
        h = Integer.rotateLeft(h ^ k, 13);
        return h * 5 + 0xe6546b64;
    }

    // finishes a murmur3 hash of length mixed values
    public static int b(int h, int length) {
        h ^= length;
        h = (h ^ (h >>> 16)) * 0x85ebca6b;
        h = (h ^ (h >>> 13)) * 0xc2b2ae35;
        return h ^ (h >>> 16);
    }

    // a long hashes as an int when it fits one, so equal numbers hash alike
    public static int a(long v) {
        int low = (int) v;
        return low == v ? low : Long.hashCode(v);
    }

    // hash of any value; null hashes to 0
    public static int j(Object x) {
        return x == null ? 0 : x instanceof Long ? a(((Long) x).longValue()) : x.hashCode();
    }

    // unboxes an int; null gives 0
    public static int f(Object x) {
        return x == null ? 0 : ((Number) x).intValue();
    }

}
