package e;

/**
 * A two-argument function.
 */
public interface Function2 {
    Object apply(Object x, Object y);
}
