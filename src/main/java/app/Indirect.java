package app;

/**
 * A lookup that found a value.
 */
public final class Indirect implements Key {
    private final Object value;

    public Indirect(Object value) {
        this.value = value;
    }

    public Object value() {
        return value;
    }
}
