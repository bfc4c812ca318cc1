/*
 * Udiv operator marker; its one instance is published as INSTANCE.
 */
package app.core.ir;

public final class Udiv implements Op {
    public static Udiv INSTANCE;

    static {
        new Udiv();
    }

    private Udiv() {
        INSTANCE = this;
    }
}
