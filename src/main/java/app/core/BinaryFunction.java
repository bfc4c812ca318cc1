/*
 * The untyped two-argument function that BiFunction, Func2 and Function2 extend.
 */
package app.core;

public interface BinaryFunction {

    Object apply(Object a, Object b);

}
