/*
 * Declares one operation that takes a target and a value and returns a result.
 */
package app.flow2;

public interface Substitution {
   Object substitute(Object target, Object value);
}
