package org.runtime.linking;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Links a field's symbol the way org.a.c.F does, so every site of one name yields the one symbol.
 */
public final class FieldAccessorBootstrap {

    private FieldAccessorBootstrap() {}

    public static CallSite a(MethodHandles.Lookup lookup, String method, MethodType type, String name) {
        return org.a.c.F.a(lookup, method, type, name);
    }

}
