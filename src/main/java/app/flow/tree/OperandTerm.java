package app.flow.tree;

/**
 * A term wrapping one operand, which rewrite(Term) rebuilds through rewrite(Operand).
 */
public record OperandTerm(Operand operand) implements Term {
}
