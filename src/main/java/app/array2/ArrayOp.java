package app.array2;

/**
 * Marks an object that works on arrays.
 */
public interface ArrayOp {
}
