/*
 * A function of four untyped arguments returning an untyped result.
 */
package app.core;

public interface QuadFunction {

    Object apply(Object a, Object b, Object c, Object d);

}
