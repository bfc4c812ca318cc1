/*
 * Static helper that wraps a value in a new Right.
 */
package e.l;

/**
 * Builds a Right.
 */
public final class RightFactory {

    private RightFactory() {}

    public static Right create(Object value) { return new Right(value); }

}
