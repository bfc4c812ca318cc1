package app.engine.node;

/**
 * Kind with one instance, created at class load into instance.
 */
public final class RightKind implements Kind {
    public static RightKind instance;

    static {
        new RightKind();
    }

    private RightKind() {
        RightKind.instance = this;
    }
}
