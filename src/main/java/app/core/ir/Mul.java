/*
 * Mul operator marker; its one instance is published as INSTANCE.
 */
package app.core.ir;

public final class Mul implements Op {
    public static Mul INSTANCE;

    static {
        new Mul();
    }

    private Mul() {
        INSTANCE = this;
    }
}
