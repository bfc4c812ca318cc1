package core.sum;

/**
 * A Tree on the left side.
 */
public final class LeftCase implements Tree {
    private final Object value;

    LeftCase(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    @Override
    public boolean isLeft() {
        return true;
    }
}
