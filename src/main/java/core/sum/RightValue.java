/*
 * A static factory that wraps any value, null included, in a RightCase.
 */
package core.sum;

/**
 * Builds right-side Trees.
 */
public final class RightValue {
    private RightValue() {
    }

    public static RightCase of(Object value) {
        return new RightCase(value);
    }
}
