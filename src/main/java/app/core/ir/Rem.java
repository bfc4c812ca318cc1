/*
 * Rem operator marker; its one instance is published as INSTANCE.
 */
package app.core.ir;

public final class Rem implements Op {
    public static Rem INSTANCE;

    static {
        new Rem();
    }

    private Rem() {
        INSTANCE = this;
    }
}
