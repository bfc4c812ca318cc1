package e;

/**
 * Thrown where a value matches none of the cases a method knows.
 */
public final class x extends RuntimeException {

    public x(Object value) {
        super(String.valueOf(value));
    }

}
