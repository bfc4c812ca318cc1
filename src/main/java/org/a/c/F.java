package org.a.c;

import app.core.az;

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

    public static boolean a(Object x, Object y) {
        return Objects.equals(x, y);
    }

    public static boolean b(Object x) {
        return ((Boolean) x).booleanValue();
    }

    public static char c(Object x) {
        return ((Character) x).charValue();
    }

    /**
     * Links a symbol literal: the site always yields the one symbol of that name, typed as the
     * site's return type, and ignores any arguments the site is called with.
     */
    public static CallSite a(MethodHandles.Lookup lookup, String method, MethodType type, String name) {
        MethodHandle symbol = MethodHandles.constant(type.returnType(), az.a(name));
        return new ConstantCallSite(MethodHandles.dropArguments(symbol, 0, type.parameterList()));
    }

}
