package app.compiler.ir;

/**
 * What a rewriter is working inside of.
 */
public interface Root {
}
