package app.core.ir;

/**
 * What a rewriter is working inside of.
 */
public interface Context {
}
