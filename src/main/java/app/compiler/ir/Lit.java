package app.compiler.ir;

/**
 * What the context gives for a size that is a literal: the literal's value.
 */
public record Lit(long value) {
}
