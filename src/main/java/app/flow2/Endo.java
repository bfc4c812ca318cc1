package app.flow2;

/**
 * A function from a type to itself.
 */
public interface Endo {
   Object run(Object x);
}
