package app.core;

/**
 * Thrown where a value matches none of the cases a method knows.
 */
public final class MatchError extends RuntimeException {

    public MatchError(Object value) {
        super(String.valueOf(value));
    }

}
