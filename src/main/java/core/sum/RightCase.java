/*
 * Holds the value of a right-side Tree; isLeft is false, so the inherited isRight gives true.
 */
package core.sum;

/**
 * A Tree on the right side.
 */
public final class RightCase implements Tree {
    private final Object value;

    RightCase(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    @Override
    public boolean isLeft() {
        return false;
    }
}
