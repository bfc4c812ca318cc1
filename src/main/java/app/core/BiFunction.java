package app.core;

/**
 * The two-argument function under its other name; values pass wherever a BinaryFunction is taken.
 */
public interface BiFunction extends BinaryFunction {
}
