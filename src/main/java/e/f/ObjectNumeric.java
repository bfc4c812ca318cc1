package e.f;

/**
 * Arithmetic over untyped numbers, as sum needs it.
 */
public interface ObjectNumeric {

    Object zero();

    Object plus(Object a, Object b);

}
