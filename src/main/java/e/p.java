package e;

/**
 * A two-argument function.
 */
public interface p {
    Object apply(Object x, Object y);
}
