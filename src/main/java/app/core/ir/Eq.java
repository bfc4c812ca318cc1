/*
 * Eq operator marker; its one instance is published as INSTANCE.
 */
package app.core.ir;

public final class Eq implements Op {
    public static Eq INSTANCE;

    static {
        new Eq();
    }

    private Eq() {
        INSTANCE = this;
    }
}
