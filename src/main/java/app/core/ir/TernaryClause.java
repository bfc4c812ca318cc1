/*
 * A clause built from a condition term and two alternative terms.
 */
package app.core.ir;

public record TernaryClause(Term condition, Term whenTrue, Term whenFalse) implements Clause {
}
