package app.flow2;

import app.core.Func0;

/**
 * Decides when deferred work runs.
 */
public interface Effect {
   Object defer(Func0 work);
}
