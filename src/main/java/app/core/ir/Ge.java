/*
 * Ge operator marker; its one instance is published as INSTANCE.
 */
package app.core.ir;

public final class Ge implements Op {
    public static Ge INSTANCE;

    static {
        new Ge();
    }

    private Ge() {
        INSTANCE = this;
    }
}
