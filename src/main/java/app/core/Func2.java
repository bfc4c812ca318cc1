package app.core;

/**
 * The name ProcessingContext and TransformContext give a two-argument function.
 */
public interface Func2 extends BinaryFunction {
}
