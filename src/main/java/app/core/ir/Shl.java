/*
 * Shl operator marker; its one instance is published as INSTANCE.
 */
package app.core.ir;

public final class Shl implements Op {
    public static Shl INSTANCE;

    static {
        new Shl();
    }

    private Shl() {
        INSTANCE = this;
    }
}
