package app.core.ir;

/**
 * What a node computes.
 */
public interface Clause {
}
