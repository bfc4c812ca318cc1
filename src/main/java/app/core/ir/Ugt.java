/*
 * Ugt operator marker; its one instance is published as INSTANCE.
 */
package app.core.ir;

public final class Ugt implements Op {
    public static Ugt INSTANCE;

    static {
        new Ugt();
    }

    private Ugt() {
        INSTANCE = this;
    }
}
