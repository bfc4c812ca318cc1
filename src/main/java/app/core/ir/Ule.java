/*
 * Ule operator marker; its one instance is published as INSTANCE.
 */
package app.core.ir;

public final class Ule implements Op {
    public static Ule INSTANCE;

    static {
        new Ule();
    }

    private Ule() {
        INSTANCE = this;
    }
}
