/*
 * A clause of a kind, a label and two terms, shaped like Copy.
 */
package app.compiler.ir;

public record Load(Kind kind, Label label, Term term1, Term term2) implements Clause {
}
