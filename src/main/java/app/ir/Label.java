package app.ir;

/**
 * A jump target: the id of the block it names.
 */
public class Label {
    private final int id;

    public Label(int id) {
        this.id = id;
    }

    public final int id() {
        return id;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + id + ")";
    }
}
