package app.core;

/**
 * The name the array-backed collections give a one-argument function.
 */
public interface Function1 extends Function {
}
