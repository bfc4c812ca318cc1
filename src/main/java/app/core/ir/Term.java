package app.core.ir;

/**
 * An operand of a clause.
 */
public interface Term {
}
