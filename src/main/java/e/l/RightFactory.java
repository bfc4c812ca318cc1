package e.l;

/**
 * Builds a Right.
 */
public final class RightFactory {

    private RightFactory() {}

    public static Right a(Object value) { return new Right(value); }

}
