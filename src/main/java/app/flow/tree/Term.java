/*
 * Marker for terms; rewrite(Term) rebuilds only OperandTerm and returns the others unchanged.
 */
package app.flow.tree;

public interface Term {
}
