package org.a.c;

import app.core.Symbol;

import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.Objects;

/**
 * Runtime helpers that compiled code calls: equality, unboxing and linking of symbol literals.
 */
public final class F {

    private F() {}

    public static boolean areEqual(Object x, Object y) {
        return Objects.equals(x, y);
    }

    public static boolean unboxBoolean(Object x) {
        return ((Boolean) x).booleanValue();
    }

    public static char unboxChar(Object x) {
        return ((Character) x).charValue();
    }

    /**
     * Links a symbol literal: the site always yields the one symbol of that name, typed as the
     * site's return type, and ignores any arguments the site is called with.
     */
    public static CallSite a(MethodHandles.Lookup lookup, String method, MethodType type, String name) {
        MethodHandle symbol = MethodHandles.constant(type.returnType(), Symbol.of(name));
        return new ConstantCallSite(MethodHandles.dropArguments(symbol, 0, type.parameterList()));
    }

    // one murmur3 mixing step of k into h
    public static int mix(int h, int k) {
        k *= 0xcc9e2d51;
        k = Integer.rotateLeft(k, 15) * 0x1b873593;
        h = Integer.rotateLeft(h ^ k, 13);
        return h * 5 + 0xe6546b64;
    }

    // finishes a murmur3 hash of length mixed values
    public static int finalizeHash(int h, int length) {
        h ^= length;
        h = (h ^ (h >>> 16)) * 0x85ebca6b;
        h = (h ^ (h >>> 13)) * 0xc2b2ae35;
        return h ^ (h >>> 16);
    }

    // a long hashes as an int when it fits one, so equal numbers hash alike
    public static int longHash(long v) {
        int low = (int) v;
        return low == v ? low : Long.hashCode(v);
    }

    // hash of any value; null hashes to 0
    public static int hash(Object x) {
        return x == null ? 0 : x instanceof Long ? longHash(((Long) x).longValue()) : x.hashCode();
    }

    // unboxes an int; null gives 0
    public static int unboxInt(Object x) {
        return x == null ? 0 : ((Number) x).intValue();
    }

    // unboxes a short; null gives 0
    public static short unboxShort(Object x) {
        return x == null ? 0 : ((Number) x).shortValue();
    }

    // unboxes a long; null gives 0
    public static long unboxLong(Object x) {
        return x == null ? 0L : ((Number) x).longValue();
    }

    // unbox a float or a double; null gives 0
    public static float unboxFloat(Object x) {
        return x == null ? 0f : ((Number) x).floatValue();
    }

    public static double unboxDouble(Object x) {
        return x == null ? 0d : ((Number) x).doubleValue();
    }

}
