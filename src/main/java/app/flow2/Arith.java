package app.flow2;

/**
 * An order on the values of a numeric instance; equal values are those it orders equal.
 */
public interface Arith extends Equivalence {
}
