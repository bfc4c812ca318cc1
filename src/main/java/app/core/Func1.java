package app.core;

/**
 * The name ProcessingContext and TransformContext give a one-argument function.
 */
public interface Func1 extends Function {
}
