/*
 * A Func1 under its own type, adding nothing to it.
 */
package app.flow2;

import app.core.Func1;

public interface Arrow extends Func1 {
}
