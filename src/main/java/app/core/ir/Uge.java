/*
 * Uge operator marker; its one instance is published as INSTANCE.
 */
package app.core.ir;

public final class Uge implements Op {
    public static Uge INSTANCE;

    static {
        new Uge();
    }

    private Uge() {
        INSTANCE = this;
    }
}
