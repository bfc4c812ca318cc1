package e.i;

/**
 * The single value of a computation that yields nothing.
 */
public final class Unit {

    public static Unit a;

    static {
        new Unit();
    }

    private Unit() { a = this; }

    @Override
    public String toString() { return "()"; }

}
