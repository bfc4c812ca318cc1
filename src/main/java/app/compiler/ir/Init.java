/*
 * A clause of a term and a variable, with the same parts as Bind.
 */
package app.compiler.ir;

public record Init(Term term, Var var) implements Clause {
}
