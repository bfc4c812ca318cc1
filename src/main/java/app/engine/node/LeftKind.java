/*
 * Kind with one instance, created at class load into instance.
 */
package app.engine.node;

public final class LeftKind implements Kind {
    public static LeftKind instance;

    static {
        new LeftKind();
    }

    private LeftKind() {
        LeftKind.instance = this;
    }
}
