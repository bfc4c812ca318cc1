package core.sum;

/**
 * The right projection of a Tree; either() gives the Tree back.
 */
public final class Branch {
    private final Tree either;

    Branch(Tree either) {
        this.either = either;
    }

    public Tree either() {
        return either;
    }
}
