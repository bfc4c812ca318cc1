package e.l;

/**
 * The left side of an either; a() gives the either back.
 */
public final class LeftProjection {

    private final Either either;

    LeftProjection(Either either) { this.either = either; }

    public Either a() { return either; }

}
