package e.l;

/**
 * Builds a Right.
 */
public final class m {

    private m() {}

    public static l a(Object value) { return new l(value); }

}
