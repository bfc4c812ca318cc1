/*
 * Marker for operands; rewrite(Operand) rebuilds literals and lists and returns any other kind
 * unchanged.
 */
package app.flow.tree;

public interface Operand {
}
