/*
 * A clause wrapping one term; Deref also wraps one but is itself a Term.
 */
package app.compiler.ir;

public record Unary(Term term) implements Clause {
}
