/*
 * A clause of a term and a variable, with the same parts as Init.
 */
package app.compiler.ir;

public record Bind(Term term, Var var) implements Clause {
}
