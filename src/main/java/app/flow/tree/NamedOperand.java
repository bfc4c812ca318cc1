/*
 * An operand naming a symbol as a string; the default rewrite(Operand) returns it unchanged.
 */
package app.flow.tree;

public record NamedOperand(String symbol) implements Operand {
}
