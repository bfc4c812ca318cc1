package app.core;

/**
 * The value of a step that yields nothing.
 */
public final class Unit {

    public static final Unit INSTANCE = new Unit();

    private Unit() {}

    @Override
    public String toString() { return "()"; }

}
