/*
 * Static helper that wraps a value in a new Left.
 */
package e.l;

/**
 * Builds a Left.
 */
public final class LeftFactory {

    private LeftFactory() {}

    public static Left create(Object value) { return new Left(value); }

}
