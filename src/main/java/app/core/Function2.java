package app.core;

/**
 * The name the array-backed collections give a two-argument function.
 */
public interface Function2 extends BinaryFunction {
}
