package app.core;

/**
 * Another name for a two-argument function.
 */
public interface BiFunction extends BinaryFunction {
}
