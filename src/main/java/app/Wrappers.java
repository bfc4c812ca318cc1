package app;

import app.core.Function;

import java.util.Arrays;

public final class Wrappers {
    public static Wrappers instance;

    static {
        new Wrappers();
    }

    /**
     * A fixed-size list view of the array, so writes to either show in the other.
     */
    public static Iterable wrap(Object[] array) {
        return Arrays.asList(array);
    }

    public final Function identity() {
        return x -> x;
    }

    private Wrappers() {
        Wrappers.instance = this;
    }
}
