package core;

/**
 * A two-argument function over untyped values.
 */
public interface BiFunction {
    Object apply(Object first, Object second);
}
