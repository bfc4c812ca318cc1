/*
 * A clause of three terms, kept in the order term, term2, term3.
 */
package app.compiler.ir;

public record Ternary(Term term, Term term2, Term term3) implements Clause {
}
