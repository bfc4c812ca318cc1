/*
 * Declares one operation that turns any value into its text.
 */
package app.flow2;

public interface Showing {
   String show(Object value);
}
