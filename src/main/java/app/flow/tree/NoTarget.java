package app.flow.tree;

/**
 * The target of a statement that writes nothing.
 */
public final class NoTarget extends Target {
    public static final NoTarget INSTANCE = new NoTarget();

    private NoTarget() {
        super(-1);
    }
}
