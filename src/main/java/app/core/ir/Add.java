/*
 * Add operator marker; its one instance is published as INSTANCE.
 */
package app.core.ir;

public final class Add implements Op {
    public static Add INSTANCE;

    static {
        new Add();
    }

    private Add() {
        INSTANCE = this;
    }
}
