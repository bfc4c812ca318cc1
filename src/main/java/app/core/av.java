package app.core;

/**
 * An option holding a value; the same value as e.av, so either name's type test matches it.
 */
public final class av extends e.av {
    public av(Object value) {
        super(value);
    }
}
