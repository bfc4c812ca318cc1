package e.i;

/**
 * The single value of a computation that yields nothing.
 */
public final class Unit {

    public static Unit INSTANCE;

    static {
        new Unit();
    }

    private Unit() { INSTANCE = this; }

    @Override
    public String toString() { return "()"; }

}
