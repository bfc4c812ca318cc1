package app.ir;

/**
 * The label of no block.
 */
public final class Absent extends Label {
    public static final Absent INSTANCE = new Absent();

    private Absent() {
        super(-1);
    }
}
