package e;

/**
 * A one-argument function.
 */
public interface n {
    Object apply(Object x);
}
