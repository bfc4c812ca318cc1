/*
 * Le operator marker; its one instance is published as INSTANCE.
 */
package app.core.ir;

public final class Le implements Op {
    public static Le INSTANCE;

    static {
        new Le();
    }

    private Le() {
        INSTANCE = this;
    }
}
