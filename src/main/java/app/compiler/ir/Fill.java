/*
 * A clause of a tag, a label and a term; equal when all three are.
 */
package app.compiler.ir;

public record Fill(Tag tag, Label label, Term term) implements Clause {
}
