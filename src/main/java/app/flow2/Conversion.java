/*
 * Declares a single operation that turns one object into another.
 */
package app.flow2;

public interface Conversion {
   Object convert(Object x);
}
