/*
 * Xor operator marker; its one instance is published as INSTANCE.
 */
package app.core.ir;

public final class Xor implements Op {
    public static Xor INSTANCE;

    static {
        new Xor();
    }

    private Xor() {
        INSTANCE = this;
    }
}
