package app.runtime;

/**
 * The single value of functions run only for their effect.
 */
public final class Unit {
    public static Unit INSTANCE;

    static {
        new Unit();
    }

    private Unit() {
        Unit.INSTANCE = this;
    }

    @Override
    public String toString() {
        return "()";
    }
}
