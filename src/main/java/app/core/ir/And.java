/*
 * And operator marker; its one instance is published as INSTANCE.
 */
package app.core.ir;

public final class And implements Op {
    public static And INSTANCE;

    static {
        new And();
    }

    private And() {
        INSTANCE = this;
    }
}
