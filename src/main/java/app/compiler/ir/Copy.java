/*
 * A clause of a flag, a label and two terms, shaped like Load but taking a Flag.
 */
package app.compiler.ir;

public record Copy(Flag flag, Label label, Term term1, Term term2) implements Clause {
}
