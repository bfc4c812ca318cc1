package app.core.math;

/**
 * Arithmetic over untyped numbers, as sum needs it.
 */
public interface Numeric {

    Object zero();

    Object plus(Object a, Object b);

}
