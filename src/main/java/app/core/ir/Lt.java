/*
 * Lt operator marker; its one instance is published as INSTANCE.
 */
package app.core.ir;

public final class Lt implements Op {
    public static Lt INSTANCE;

    static {
        new Lt();
    }

    private Lt() {
        INSTANCE = this;
    }
}
