/*
 * Urem operator marker; its one instance is published as INSTANCE.
 */
package app.core.ir;

public final class Urem implements Op {
    public static Urem INSTANCE;

    static {
        new Urem();
    }

    private Urem() {
        INSTANCE = this;
    }
}
