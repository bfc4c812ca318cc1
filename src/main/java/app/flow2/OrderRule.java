/*
 * Compares two values into a Comparison; Ordered builds areEqual on top of it.
 */
package app.flow2;

public interface OrderRule {
   Comparison compare(Object a, Object b);
}
