package app;

/**
 * Holds the value an extractor matched.
 */
public final class Slot {
    private final Object value;

    public Slot(Object value) {
        this.value = value;
    }

    public final Object get() {
        return value;
    }
}
