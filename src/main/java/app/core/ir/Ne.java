/*
 * Ne operator marker; its one instance is published as INSTANCE.
 */
package app.core.ir;

public final class Ne implements Op {
    public static Ne INSTANCE;

    static {
        new Ne();
    }

    private Ne() {
        INSTANCE = this;
    }
}
