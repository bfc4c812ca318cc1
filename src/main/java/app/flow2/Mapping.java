/*
 * Declares one operation that takes a value and a Function and returns a result.
 */
package app.flow2;

import app.core.Function;

public interface Mapping {
   Object map(Object xs, Function f);
}
