package e;

/**
 * A two-argument function over untyped values.
 */
public interface p {

    Object apply(Object a, Object b);

}
