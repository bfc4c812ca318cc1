package e.l;

/**
 * The left side of an either; either() gives the either back.
 */
public final class LeftProjection {

    private final Either either;

    LeftProjection(Either either) { this.either = either; }

    public Either either() { return either; }

}
