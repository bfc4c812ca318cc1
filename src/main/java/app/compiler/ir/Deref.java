/*
 * A term wrapping another term, so terms can nest to any depth.
 */
package app.compiler.ir;

public record Deref(Term term) implements Term {
}
