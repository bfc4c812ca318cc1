package app.flow.tree;

/**
 * An operand whose value is written out.
 */
public interface Literal extends Operand {
}
