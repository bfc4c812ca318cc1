package e.l;

/**
 * The left side of an either; a() gives the either back.
 */
public final class e_2 {

    private final c_2 either;

    e_2(c_2 either) { this.either = either; }

    public c_2 a() { return either; }

}
