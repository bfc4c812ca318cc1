package app.core.runtime;

/**
 * The one value of a type that carries no information.
 */
public final class Empty {
    public static Empty INSTANCE;

    static {
        new Empty();
    }

    private Empty() {
        INSTANCE = this;
    }

    @Override
    public String toString() {
        return "()";
    }
}
