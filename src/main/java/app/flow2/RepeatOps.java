/*
 * Declares one operation, repeat, which takes a Func0 and returns an Object.
 */
package app.flow2;

import app.core.Func0;

public interface RepeatOps {
   Object repeat(Func0 thunk);
}
