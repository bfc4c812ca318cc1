package e.b;

/**
 * A lazy view built from a bb; wrapping it in a bb again gives every sequence operation.
 */
public interface bF extends aZ, ai {
}
