/*
 * Yields a decoder on demand; Resolver.resolveResult unwraps these from cache sites.
 */
package app.fetch;

import app.json.Decoded;

public interface ResultSupplier {
    Decoded get();
}
