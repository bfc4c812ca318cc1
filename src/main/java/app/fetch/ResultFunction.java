/*
 * Builds a decoder from a context; the decode-side match of ValueFunction.
 */
package app.fetch;

import app.json.Decoded;

public interface ResultFunction {
    Decoded apply(Context context);
}
