/*
 * Div operator marker; its one instance is published as INSTANCE.
 */
package app.core.ir;

public final class Div implements Op {
    public static Div INSTANCE;

    static {
        new Div();
    }

    private Div() {
        INSTANCE = this;
    }
}
