package app.core;

/**
 * An option holding a value; the same value as e.Some, so either name's type test matches it.
 */
public final class av extends e.Some {
    public av(Object value) {
        super(value);
    }
}
