package app.support;

/**
 * A mutable cell that lambdas can write to.
 */
public final class ValueRef {
    public Object value;

    private ValueRef(Object value) {
        this.value = value;
    }

    public static ValueRef of(Object value) {
        return new ValueRef(value);
    }
}
