package app.runtime;

/**
 * A variable that lambdas can both read and write.
 */
public final class MutableRef {
    public Object value;

    private MutableRef(Object value) {
        this.value = value;
    }

    public static MutableRef of(Object value) {
        return new MutableRef(value);
    }
}
