package app.fetch;

import app.json.Encoder;

/**
 * Builds an encoder from a context.
 */
public interface ValueFunction {
    Encoder apply(Context context);
}
