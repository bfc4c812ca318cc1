package app.core;

/**
 * The name ProcessingContext and TransformContext give a deferred value.
 */
public interface Func0 extends Supplier {
}
