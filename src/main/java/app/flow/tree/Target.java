package app.flow.tree;

/**
 * The variable a statement writes.
 */
public class Target {
    private final int id;

    public Target(int id) {
        this.id = id;
    }

    public final int id() {
        return this.id;
    }
}
