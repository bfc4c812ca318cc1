package app.ir;

/**
 * A label reached by a branch.
 */
public final class Branch extends Label {
    public Branch(int id) {
        super(id);
    }
}
