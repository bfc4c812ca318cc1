package app.view.model;

import app.view.array.ArrayRef;
import app.view.delegate.Handler;

/**
 * A value a cache hands out, and the one it hands out for a key with no entry.
 */
public interface Fallback extends ArrayRef, Handler {
}
