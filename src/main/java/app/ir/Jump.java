package app.ir;

/**
 * A label reached by a jump.
 */
public final class Jump extends Label {
    public Jump(int id) {
        super(id);
    }
}
