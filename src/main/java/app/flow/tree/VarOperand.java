/*
 * An operand naming a variable by integer id; the default rewrite(Operand) returns it unchanged.
 */
package app.flow.tree;

public record VarOperand(int id) implements Operand {
}
