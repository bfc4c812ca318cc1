/*
 * Combines two values supplied as Func0 thunks, so an instance decides when to force each.
 */
package app.flow2;

import app.core.Func0;
import app.core.Func2;

public interface Aggregator {
   Object combineLazily(Func0 first, Func0 second, Func2 combine);
}
