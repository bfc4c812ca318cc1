package app.compiler.ir;

public final class Positions {
    public static final Positions INSTANCE = new Positions();

    private static final Position NONE = new Position(0, 0);

    private Positions() {
    }

    // the position of generated definitions, which have no source
    public Position noPosition() {
        return NONE;
    }
}
