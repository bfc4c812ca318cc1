package app;

import app.core.Function;

/**
 * Evidence, array wrapping and value discarding.
 */
public final class Helpers {
    public static final Helpers INSTANCE = new Helpers();

    private Helpers() {
    }

    // evidence that an element already is a key-value pair
    public Function conforms() {
        return (x) -> x;
    }

    public static Object wrap(Object[] elements) {
        return java.util.Arrays.asList(elements);
    }

    // drops a value whose computation ran only for its effect
    public static void consume(Object value) {
    }
}
