package org.a.c;

/**
 * Static helpers for hashing and unboxing.
 */
public final class F {

    private F() {}

    /**
     * Mixes one more element hash into a running hash (MurmurHash3 round).
     */
    public static int a(int hash, int data) {
        int k = Integer.rotateLeft(data * 0xcc9e2d51, 15) * 0x1b873593;
        return Integer.rotateLeft(hash ^ k, 13) * 5 + 0xe6546b64;
    }

    /**
     * Finishes a running hash with the element count, so products of different arity differ.
     */
    public static int b(int hash, int length) {
        int h = hash ^ length;
        h = (h ^ (h >>> 16)) * 0x85ebca6b;
        h = (h ^ (h >>> 13)) * 0xc2b2ae35;
        return h ^ (h >>> 16);
    }

    public static int j(Object x) {
        return x == null ? 0 : x.hashCode();
    }

    public static boolean b(Object x) {
        return (Boolean) x;
    }

}
