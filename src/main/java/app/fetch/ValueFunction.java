package app.fetch;

import app.json.Reader;

/**
 * Builds a reader from a context.
 */
public interface ValueFunction {
    Reader apply(Context context);
}
