/*
 * Ult operator marker; its one instance is published as INSTANCE.
 */
package app.core.ir;

public final class Ult implements Op {
    public static Ult INSTANCE;

    static {
        new Ult();
    }

    private Ult() {
        INSTANCE = this;
    }
}
