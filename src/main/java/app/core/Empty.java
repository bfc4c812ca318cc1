package app.core;

/**
 * Stands in a cell that holds no result yet.
 */
public final class Empty {

    public static Empty INSTANCE;

    static {
        new Empty();
    }

    private Empty() {
        INSTANCE = this;
    }

}
