/*
 * Shr operator marker; its one instance is published as INSTANCE.
 */
package app.core.ir;

public final class Shr implements Op {
    public static Shr INSTANCE;

    static {
        new Shr();
    }

    private Shr() {
        INSTANCE = this;
    }
}
