/*
 * Or operator marker; its one instance is published as INSTANCE.
 */
package app.core.ir;

public final class Or implements Op {
    public static Or INSTANCE;

    static {
        new Or();
    }

    private Or() {
        INSTANCE = this;
    }
}
