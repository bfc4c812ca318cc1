package e.l;

/**
 * Builds a Left.
 */
public final class i {

    private i() {}

    public static h_2 a(Object value) { return new h_2(value); }

}
