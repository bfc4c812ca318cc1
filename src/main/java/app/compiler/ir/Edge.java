/*
 * A clause of a label and a term, with the same parts as Branch.
 */
package app.compiler.ir;

public record Edge(Label label, Term term) implements Clause {
}
