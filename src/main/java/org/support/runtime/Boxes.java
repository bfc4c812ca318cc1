/*
 * Casts to Character and auto-unboxes; null throws a NullPointerException.
 */
package org.support.runtime;

public final class Boxes {

    private Boxes() {}

    public static char unboxChar(Object c) { return (Character) c; }

}
