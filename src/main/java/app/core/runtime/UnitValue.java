package app.core.runtime;

/**
 * The one value of a result that carries no information.
 */
public final class UnitValue {

    public static UnitValue INSTANCE;

    private UnitValue() { INSTANCE = this; }

    static {
        new UnitValue();
    }

}
