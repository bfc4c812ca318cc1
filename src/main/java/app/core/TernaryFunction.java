/*
 * A function of three untyped arguments returning an untyped result.
 */
package app.core;

public interface TernaryFunction {

    Object apply(Object a, Object b, Object c);

}
