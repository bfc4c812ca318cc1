/*
 * A clause of a label and a term; it never equals a Branch holding the same parts.
 */
package app.compiler.ir;

public record Check(Label label, Term term) implements Clause {
}
