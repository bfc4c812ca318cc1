package core;

/**
 * A result not computed yet: apply computes it.
 */
public interface Projection extends Supplier {
}
