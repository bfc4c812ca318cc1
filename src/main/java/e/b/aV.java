package e.b;

/**
 * A collection handed to parallel operations.
 */
public interface aV extends n {
}
