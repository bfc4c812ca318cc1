package core.sum;

/**
 * The left projection of a Tree; either() gives the Tree back.
 */
public final class Leaf {
    private final Tree either;

    Leaf(Tree either) {
        this.either = either;
    }

    public Tree either() {
        return either;
    }
}
