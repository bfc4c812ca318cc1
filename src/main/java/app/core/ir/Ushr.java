/*
 * Ushr operator marker; its one instance is published as INSTANCE.
 */
package app.core.ir;

public final class Ushr implements Op {
    public static Ushr INSTANCE;

    static {
        new Ushr();
    }

    private Ushr() {
        INSTANCE = this;
    }
}
