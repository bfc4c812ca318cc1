/*
 * Declares substituting a value, supplied lazily as a Func0, into a target.
 */
package app.flow2;

import app.core.Func0;

public interface LazySubstitution {
   Object substituteLazily(Object target, Func0 value);
}
