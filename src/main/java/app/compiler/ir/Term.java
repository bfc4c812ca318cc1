package app.compiler.ir;

/**
 * An operand of a clause.
 */
public interface Term {
}
