/*
 * A clause of a label and a term; Check, Edge and Guard have this shape.
 */
package app.compiler.ir;

public record Branch(Label label, Term term) implements Clause {
}
