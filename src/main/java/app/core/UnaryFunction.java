package app.core;

/**
 * The name the page lists give a one-argument function.
 */
public interface UnaryFunction extends Function {
}
