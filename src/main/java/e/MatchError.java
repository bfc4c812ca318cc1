package e;

/**
 * Thrown when a value matches none of the cases a method handles.
 */
public final class MatchError extends RuntimeException {
    public MatchError(Object value) {
        super(String.valueOf(value));
    }
}
