/*
 * Sub operator marker; its one instance is published as INSTANCE.
 */
package app.core.ir;

public final class Sub implements Op {
    public static Sub INSTANCE;

    static {
        new Sub();
    }

    private Sub() {
        INSTANCE = this;
    }
}
