package app.compiler.ir;

/**
 * What the context gives for a size that is a literal.
 */
public final class Lit {
}
