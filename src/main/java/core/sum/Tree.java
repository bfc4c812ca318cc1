package core.sum;

/**
 * A value on one of two sides: a LeftCase or a RightCase.
 */
public interface Tree {
    boolean isLeft();

    default boolean isRight() {
        return !isLeft();
    }

    default Leaf leftProjection() {
        return new Leaf(this);
    }

    default Branch rightProjection() {
        return new Branch(this);
    }
}
