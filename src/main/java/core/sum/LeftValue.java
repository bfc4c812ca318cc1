/*
 * A static factory for left-side Trees; the private constructor keeps other classes from making
 * instances.
 */
package core.sum;

/**
 * Builds left-side Trees.
 */
public final class LeftValue {
    private LeftValue() {
    }

    public static LeftCase of(Object value) {
        return new LeftCase(value);
    }
}
