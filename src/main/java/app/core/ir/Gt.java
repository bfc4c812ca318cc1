/*
 * Gt operator marker; its one instance is published as INSTANCE.
 */
package app.core.ir;

public final class Gt implements Op {
    public static Gt INSTANCE;

    static {
        new Gt();
    }

    private Gt() {
        INSTANCE = this;
    }
}
